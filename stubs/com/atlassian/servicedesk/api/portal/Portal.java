// Jira Service Desk stand-in.
package com.atlassian.servicedesk.api.portal;

public interface Portal {
}
