// Jira Service Desk stand-in.
package com.atlassian.servicedesk.api.request;

import com.atlassian.fugue.Either;
import com.atlassian.jira.user.ApplicationUser;

public interface ServiceDeskCustomerRequestService {
  Either<String, CustomerRequest> updateCustomerRequest(ApplicationUser user, CustomerRequestUpdateParameters params);
}
