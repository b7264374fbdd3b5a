// Jira stand-in.
package com.atlassian.jira.issue.search;

import com.atlassian.jira.user.ApplicationUser;
import com.atlassian.jira.web.bean.PagerFilter;
import com.atlassian.query.Query;

import org.apache.lucene.search.Collector;

public interface SearchProvider {
  void search(Query query, ApplicationUser searcher, Collector collector) throws SearchException;

  void search(Query query, ApplicationUser searcher, Collector collector, org.apache.lucene.search.Query andQuery) throws SearchException;

  void searchOverrideSecurity(Query query, ApplicationUser searcher, Collector collector) throws SearchException;

  SearchResults search(Query query, ApplicationUser searcher, PagerFilter pager) throws SearchException;

  void searchAndSort(Query query, ApplicationUser searcher, Collector collector, PagerFilter pager) throws SearchException;

  void searchAndSortOverrideSecurity(Query query, ApplicationUser searcher, Collector collector, PagerFilter pager) throws SearchException;
}
