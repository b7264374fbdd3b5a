// Jira stand-in.
package com.atlassian.jira.issue.index;

public interface IssueIndexManager {
  int size();
}
