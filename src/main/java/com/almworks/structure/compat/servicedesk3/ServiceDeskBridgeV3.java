/*
 * Implements the service desk bridge by forwarding each call to the service object the caller
 * passes in, along with the user and the remaining arguments. The class holds no state, so one
 * instance can serve any number of calls in any order. Each result is the service's own Either,
 * returned as is.
 */
package com.almworks.structure.compat.servicedesk3;

import com.almworks.structure.compat.servicedesk.ServiceDeskBridge;
import com.atlassian.fugue.Either;
import com.atlassian.jira.project.Project;
import com.atlassian.jira.user.ApplicationUser;
import com.atlassian.servicedesk.api.ServiceDesk;
import com.atlassian.servicedesk.api.ServiceDeskService;
import com.atlassian.servicedesk.api.portal.Portal;
import com.atlassian.servicedesk.api.portal.PortalService;
import com.atlassian.servicedesk.api.request.CustomerRequest;
import com.atlassian.servicedesk.api.request.CustomerRequestUpdateParameters;
import com.atlassian.servicedesk.api.request.ServiceDeskCustomerRequestService;
import com.atlassian.servicedesk.api.requesttype.RequestType;
import com.atlassian.servicedesk.api.requesttype.RequestTypeQuery;
import com.atlassian.servicedesk.api.requesttype.RequestTypeService;
import com.atlassian.servicedesk.api.util.paging.PagedResponse;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Callers see the left side only as a wildcard, so failure values must be handled without relying
 * on a concrete error type.
 */
public class ServiceDeskBridgeV3 implements ServiceDeskBridge {
  @Override
  public Either<?, PagedResponse<RequestType>> getRequestTypes(RequestTypeService requestTypeService, @Nullable ApplicationUser rawUser, @NotNull RequestTypeQuery query) {
    // The nullable user is handed on unchanged; no null check or default happens here.
    return requestTypeService.getRequestTypes(rawUser, query);
  }

  @Override
  public Either<?, Portal> getPortalForId(PortalService portalService, ApplicationUser rawUser, int portalId) {
    // The portal id is passed on without any range check.
    return portalService.getPortalForId(rawUser, portalId);
  }

  @Override
  public Either<?, ServiceDesk> getServiceDeskForProject(ServiceDeskService serviceDeskService, ApplicationUser rawUser, Project project) {
    // Nothing is cached here, so each call asks the service again.
    return serviceDeskService.getServiceDeskForProject(rawUser, project);
  }

  @Override
  public Either<?, CustomerRequest> updateCustomerRequest(ServiceDeskCustomerRequestService customerRequestService, @Nullable ApplicationUser rawUser, @NotNull CustomerRequestUpdateParameters params) {
    // The update parameters are forwarded as the caller built them; this method neither checks nor
    // alters them.
    return customerRequestService.updateCustomerRequest(rawUser, params);
  }
}
