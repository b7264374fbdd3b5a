// Jira Service Desk stand-in.
package com.atlassian.servicedesk.api.request;

public interface CustomerRequest {
}
