/*
 * Runs Jira searches for the structure through a SearchProvider, either feeding hits to a caller's
 * collector or gathering matching issue ids into a LongArray. Callers invoke afterSearchOperation
 * after a search to flush Jira's thread-local searchers when flushing is on. Whether flushing is
 * on is decided once per instance, when the instance is created. A
 * "structure.lucene.flushSearchers" property set through DarkFeatures decides it directly;
 * otherwise it depends on index size. The first failed flush switches flushing off for the rest of
 * the instance's life.
 */
package com.almworks.structure.compat.lucene3;

import com.almworks.integers.LongArray;
import com.almworks.jira.structure.api.darkfeature.DarkFeatures;
import com.almworks.jira.structure.api.util.JiraComponents;
import com.almworks.structure.compat.lucene.SearchProviderBridge;
import com.atlassian.jira.issue.Issue;
import com.atlassian.jira.issue.fields.FieldManager;
import com.atlassian.jira.issue.index.DefaultIndexManager;
import com.atlassian.jira.issue.index.IssueIndexManager;
import com.atlassian.jira.issue.search.SearchException;
import com.atlassian.jira.issue.search.SearchProvider;
import com.atlassian.jira.user.ApplicationUser;
import com.atlassian.jira.web.bean.PagerFilter;
import com.atlassian.query.Query;

import java.util.List;

import org.apache.lucene.search.Collector;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SearchProviderBridgeV3 implements SearchProviderBridge {
  private static final Logger logger = LoggerFactory.getLogger(SearchProviderBridgeV3.class);

  // Flushing is enabled by default when issues * searchable fields reaches this value
  private static final long FLUSH_SEARCHERS_THRESHOLD = 1L << 30;

  private final SearchProvider mySearchProvider;
  /**
   * Evaluated when the instance is created; volatile so a switch-off made by one thread in
   * afterSearchOperation is seen by every other searching thread.
   */
  private volatile boolean myFlushSearchers = isSearcherFlushingEnabled();

  public SearchProviderBridgeV3(SearchProvider searchProvider) {
    mySearchProvider = searchProvider;
  }

  @Override
  public void search(Query query, ApplicationUser searcher, Collector collector) throws SearchException {
    mySearchProvider.search(query, searcher, collector);
  }

  @Override
  public void search(Query query, ApplicationUser searcher, Collector collector, org.apache.lucene.search.Query andQuery)
    throws SearchException
  {
    mySearchProvider.search(query, searcher, collector, andQuery);
  }

  @Override
  public void searchOverrideSecurity(Query query, ApplicationUser searcher, Collector collector) throws SearchException {
    mySearchProvider.searchOverrideSecurity(query, searcher, collector);
  }

  @Override
  public List<Issue> searchForIssues(Query query, ApplicationUser searcher, PagerFilter pager) throws SearchException {
    // Returns only the issues of the page selected by the pager filter, not every match.
    return mySearchProvider.search(query, searcher, pager).getIssues();
  }

  @Override
  public LongArray searchAndSort(Query query, ApplicationUser searcher, PagerFilter pagerFilter) throws SearchException {
    final LongArray issueIds = new LongArray();
    // The collector appends each hit's issue id, so the array holds ids in the order the provider
    // passes hits to it.
    mySearchProvider.searchAndSort(query, searcher, issueIdCollector(issueIds), pagerFilter);
    return issueIds;
  }

  @Override
  public LongArray searchAndSortOverrideSecurity(Query query, ApplicationUser searcher, PagerFilter pagerFilter) throws SearchException {
    final LongArray issueIds = new LongArray();
    mySearchProvider.searchAndSortOverrideSecurity(query, searcher, issueIdCollector(issueIds), pagerFilter);
    return issueIds;
  }

  private Collector issueIdCollector(LongArray issueIds) {
    return new IssueIdHitCollector((doc, id) -> issueIds.add(id));
  }

  @Override
  public void afterSearchOperation() {
    if (myFlushSearchers) {
      try {
        DefaultIndexManager.flushThreadLocalSearchers();
      } catch (Exception | LinkageError e) {
        logger.warn("Searcher flushing is DISABLED: error when flushing", e);
        // Switched off permanently, so later calls neither retry nor log the same failure again.
        myFlushSearchers = false;
      }
    }
  }

  private static boolean isSearcherFlushingEnabled() {
    try {
      String property = "structure.lucene.flushSearchers";
      final String override = DarkFeatures.getProperty(property);
      // An explicit property wins over the size check; any value other than "true" (ignoring case)
      // parses to false.
      if (override != null) {
        boolean enabled = Boolean.parseBoolean(override);
        logger.info("Searcher flushing is {}: {} is set to {}", (enabled ? "ENABLED" : "DISABLED"), property, override);
        return enabled;
      }
      IssueIndexManager indexManager = JiraComponents.getComponent(IssueIndexManager.class);
      // A missing component counts as zero, which makes the product zero and leaves flushing off.
      long issueCount = indexManager == null ? 0 : indexManager.size();
      FieldManager fieldManager = JiraComponents.getComponent(FieldManager.class);
      long fieldCount = fieldManager == null ? 0 : fieldManager.getAllSearchableFields().size();
      boolean enabled = issueCount * fieldCount >= FLUSH_SEARCHERS_THRESHOLD;
      logger.info("Searcher flushing is {}: {} issues, {} fields", (enabled ? "ENABLED" : "DISABLED"), issueCount, fieldCount);
      return enabled;
    } catch (Exception | LinkageError e) {
      logger.warn("Searcher flushing is DISABLED: error when checking", e);
      return false;
    }
  }
}
