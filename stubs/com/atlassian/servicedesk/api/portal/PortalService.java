// Jira Service Desk stand-in.
package com.atlassian.servicedesk.api.portal;

import com.atlassian.fugue.Either;
import com.atlassian.jira.user.ApplicationUser;

public interface PortalService {
  Either<String, Portal> getPortalForId(ApplicationUser user, int portalId);
}
