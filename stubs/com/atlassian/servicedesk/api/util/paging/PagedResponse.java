// Jira Service Desk stand-in.
package com.atlassian.servicedesk.api.util.paging;

public interface PagedResponse<T> {
}
