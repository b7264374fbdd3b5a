/*
 * Declares issue searches run from a JQL query on behalf of a user. The collector forms push hits
 * into a Lucene Collector, and one of them narrows the hits by an extra Lucene query. The other
 * forms return a page of issues or the matching issue IDs as a LongArray.
 */
package com.almworks.structure.compat.lucene;

import com.almworks.integers.LongArray;
import com.atlassian.jira.issue.Issue;
import com.atlassian.jira.issue.search.SearchException;
import com.atlassian.jira.user.ApplicationUser;
import com.atlassian.jira.web.bean.PagerFilter;
import com.atlassian.query.Query;

import java.util.List;

import org.apache.lucene.search.Collector;

public interface SearchProviderBridge {
  void search(Query query, ApplicationUser searcher, Collector collector) throws SearchException;

  void search(Query query, ApplicationUser searcher, Collector collector, org.apache.lucene.search.Query andQuery) throws SearchException;

  void searchOverrideSecurity(Query query, ApplicationUser searcher, Collector collector) throws SearchException;

  List<Issue> searchForIssues(Query query, ApplicationUser searcher, PagerFilter pager) throws SearchException;

  LongArray searchAndSort(Query query, ApplicationUser searcher, PagerFilter pagerFilter) throws SearchException;

  LongArray searchAndSortOverrideSecurity(Query query, ApplicationUser searcher, PagerFilter pagerFilter) throws SearchException;

  /**
   * Called after searches; its tests show that in SearchProviderBridgeV3 this may flush Jira's
   * thread-local searchers, unless the structure.lucene.flushSearchers property is false.
   */
  void afterSearchOperation();
}
