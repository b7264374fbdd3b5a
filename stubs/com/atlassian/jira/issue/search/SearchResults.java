// Jira stand-in.
package com.atlassian.jira.issue.search;

import com.atlassian.jira.issue.Issue;

import java.util.List;

/**
 * An interface here; a class in Jira.
 */
public interface SearchResults {
  List<Issue> getIssues();
}
