/*
 * Checks that ServiceDeskBridgeV3 hands each service the caller's user, null included, and returns
 * the service's Either as the very same object.
 */
package com.almworks.structure.compat.servicedesk3;

import com.atlassian.fugue.Either;
import com.atlassian.jira.user.ApplicationUser;

import org.junit.Test;

import static org.junit.Assert.assertSame;

public class ServiceDeskBridgeV3Test {
  // Each service answers only the user (and portal) that the bridge must hand on.
  @Test
  public void handsServicesTheUserAndReturnsTheirAnswer() {
    Either answer = Either.left("error");
    ApplicationUser user = new ApplicationUser() {};
    ServiceDeskBridgeV3 bridge = new ServiceDeskBridgeV3();
    // Each lambda stands in for a one-method service and answers null for any other user, so a
    // dropped or swapped user fails assertSame; 7 also checks the portal ID.
    assertSame(answer, bridge.getRequestTypes((asker, query) -> asker == null ? answer : null, null, null));
    assertSame(answer, bridge.getPortalForId((asker, id) -> asker == user && id == 7 ? answer : null, user, 7));
    assertSame(answer, bridge.getServiceDeskForProject((asker, project) -> asker == user ? answer : null, user, null));
    assertSame(answer, bridge.updateCustomerRequest((asker, params) -> asker == null ? answer : null, null, null));
  }
}
