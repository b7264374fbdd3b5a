// Jira stand-in.
package com.atlassian.jira.user;

public interface ApplicationUser {
}
