// Jira Service Desk stand-in.
package com.atlassian.servicedesk.api.requesttype;

import com.atlassian.fugue.Either;
import com.atlassian.jira.user.ApplicationUser;
import com.atlassian.servicedesk.api.util.paging.PagedResponse;

public interface RequestTypeService {
  Either<String, PagedResponse<RequestType>> getRequestTypes(ApplicationUser user, RequestTypeQuery query);
}
