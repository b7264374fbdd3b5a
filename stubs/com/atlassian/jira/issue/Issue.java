// Jira stand-in.
package com.atlassian.jira.issue;

public interface Issue {
}
