// Jira Service Desk stand-in.
package com.atlassian.servicedesk.api.requesttype;

public interface RequestType {
}
