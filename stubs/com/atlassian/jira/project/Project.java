// Jira stand-in.
package com.atlassian.jira.project;

public interface Project {
}
