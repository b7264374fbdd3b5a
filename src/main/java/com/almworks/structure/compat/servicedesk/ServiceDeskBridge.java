/*
 * Declares Jira Service Desk calls that take the service to use and the raw user. Per
 * ServiceDeskBridgeV3's tests, each call hands the user (and portal ID) to that service. It
 * returns the service's Either unchanged, so the left side carries whatever error the service
 * gives.
 */
package com.almworks.structure.compat.servicedesk;

import com.atlassian.fugue.Either;
import com.atlassian.jira.project.Project;
import com.atlassian.jira.user.ApplicationUser;
import com.atlassian.servicedesk.api.*;
import com.atlassian.servicedesk.api.portal.*;
import com.atlassian.servicedesk.api.request.*;
import com.atlassian.servicedesk.api.requesttype.*;
import com.atlassian.servicedesk.api.util.paging.PagedResponse;

import org.jetbrains.annotations.*;

public interface ServiceDeskBridge {
  /**
   * The user may be null here and in updateCustomerRequest; the tests pass null straight through.
   */
  Either<?, PagedResponse<RequestType>> getRequestTypes(RequestTypeService requestTypeService, @Nullable ApplicationUser rawUser, @NotNull RequestTypeQuery query);

  Either<?, Portal> getPortalForId(PortalService portalService, ApplicationUser rawUser, int portalId);

  Either<?, ServiceDesk> getServiceDeskForProject(ServiceDeskService serviceDeskService, ApplicationUser rawUser, Project project);

  Either<?, CustomerRequest> updateCustomerRequest(ServiceDeskCustomerRequestService customerRequestService, @Nullable ApplicationUser rawUser, @NotNull CustomerRequestUpdateParameters params);
}
