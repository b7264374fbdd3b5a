// Jira Service Desk stand-in.
package com.atlassian.servicedesk.api;

public interface ServiceDesk {
}
