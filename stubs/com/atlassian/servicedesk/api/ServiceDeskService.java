// Jira Service Desk stand-in.
package com.atlassian.servicedesk.api;

import com.atlassian.fugue.Either;
import com.atlassian.jira.project.Project;
import com.atlassian.jira.user.ApplicationUser;

public interface ServiceDeskService {
  Either<String, ServiceDesk> getServiceDeskForProject(ApplicationUser user, Project project);
}
