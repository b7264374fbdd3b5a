/*
 * Checks LuceneBridgeV3 and SearchProviderBridgeV3 against small in-memory indexes built by
 * LuceneBridgeExample. A dynamic proxy fakes Jira's search provider and logs each call into
 * myHits, next to the hits. myHits belongs to one test instance. The flush test restores the
 * global components and system property it changes, so no state leaks into other tests.
 */
package com.almworks.structure.compat.lucene3;

import com.atlassian.jira.component.ComponentAccessor;
import com.atlassian.jira.issue.fields.FieldManager;
import com.atlassian.jira.issue.index.*;
import com.atlassian.jira.issue.search.*;
import com.atlassian.query.clause.*;

import java.lang.reflect.Proxy;
import java.time.Instant;
import java.util.*;
import java.util.stream.IntStream;

import org.apache.lucene.document.NumberTools;
import org.apache.lucene.index.Term;
import org.apache.lucene.search.*;
import org.apache.lucene.search.BooleanClause.Occur;
import org.junit.Test;

import static java.util.Arrays.asList;
import static java.util.stream.Collectors.toSet;
import static org.junit.Assert.*;

public class LuceneBridgeV3Test {
  private final LuceneBridgeV3 myBridge = new LuceneBridgeV3();
  private final List<Object> myHits = new ArrayList<>();

  @Test
  public void collectsIssueIdsAndLinksToAskedParents() throws Exception {
    // Index order gives IDs 1 to 4. With parents {1} and prefix "l:d:" of length 4, issue 2 links
    // to 1. Issue 3 matches through "l:d:1", while "l:x:1" fails the prefix. Issue 4's parent is
    // 3, which was not asked.
    assertEquals(asList(1L, 2L, 3L, 4L, "2 is a child of 1", "3 is a child of 1"), LuceneBridgeExample.collect());
  }

  @Test
  public void collectsAskedFieldsOfBooleanQueryHits() throws Exception {
    Map<Query, Occur> clauses = new HashMap<>();
    clauses.put(new TermQuery(new Term("issue_links", "l:d:1")), Occur.MUST);
    clauses.put(new TermQuery(new Term("issue_id", "2")), Occur.MUST_NOT);
    // Issues 2 and 3 link to 1 and the MUST_NOT drops 2, so only 3 hits, logged as its ID followed
    // by its loaded link value.
    LuceneBridgeExample.index("1", "2 l:d:1", "3 l:d:1").search(myBridge.createBooleanQuery(clauses),
      myBridge.createIssueHitCollector((document, id) -> myHits.add(id + document.get("issue_links")), "issue_links"));
    assertEquals(asList("3l:d:1"), myHits);
    // With no fields asked, LuceneBridgeV3 gives no map-based collector.
    assertNull(myBridge.createIssueCollector((values, id) -> {}));
  }

  @Test
  public void createsClausesAndDecodesValues() {
    Property property = new Property();
    // The property reaches the clause wrapped in an Option, and a null property gives one whose
    // getOrNull is null.
    assertSame(property, ((TerminalClauseImpl) myBridge.createTerminalClause("issue", null, null, property)).getProperty().getOrNull());
    assertNull(((TerminalClauseImpl) myBridge.createTerminalClause("issue", null, null, null)).getProperty().getOrNull());
    // numberToolsParse undoes NumberTools.longToString, negative values included.
    assertEquals(-42L, myBridge.numberToolsParse(NumberTools.longToString(-42)));
    // A day-precision date string decodes to midnight UTC of that day.
    assertEquals(Date.from(Instant.parse("2026-12-17T00:00:00Z")), myBridge.stringToDate("20261217"));
    assertEquals("2026-12-17", myBridge.stringToLocalDate("20261217").toString());
  }

  @Test
  public void searchesThroughJira() throws Exception {
    IndexSearcher index = LuceneBridgeExample.index("3", "1", "2");
    // The factory lambda knows only the name issues; getSearcher must hand back its searcher
    // itself.
    assertSame(index, myBridge.getSearcher(name -> name.equals("issues") ? index : null, "issues"));
    // Jira's part: notes each call and hands the hits, narrowed by an extra query, to the collector.
    SearchProviderBridgeV3 bridge = new SearchProviderBridgeV3((SearchProvider) Proxy.newProxyInstance(
      getClass().getClassLoader(), new Class<?>[] {SearchProvider.class}, (provider, method, args) -> {
        myHits.add(method.getName());
        // Only the collector forms carry a Collector third; searchForIssues puts its null pager
        // there, so it collects nothing.
        if (args[2] instanceof Collector) {
          // A Lucene Query as fourth argument narrows the hits; searchAndSort's fourth is its
          // pager, so it sees every issue.
          index.search(args.length > 3 && args[3] instanceof Query ? (Query) args[3] : new MatchAllDocsQuery(), (Collector) args[2]);
        }
        // Void calls ignore this value; the paged search returns it, and its getIssues gives the
        // empty list that searchForIssues must return.
        return (SearchResults) Collections::emptyList;
      }));
    Collector collector = myBridge.createIssueIdCollector(myHits::add);
    bridge.search(null, null, collector);
    bridge.search(null, null, collector, new TermQuery(new Term("issue_id", "2")));
    bridge.searchOverrideSecurity(null, null, collector);
    assertSame(Collections.emptyList(), bridge.searchForIssues(null, null, null));
    // Both LongArrays are logged only after both calls, so the two call names come first.
    myHits.add(bridge.searchAndSort(null, null, null) + "" + bridge.searchAndSortOverrideSecurity(null, null, null));
    // Index order is 3, 1, 2; the extra term query leaves only 2; searchForIssues logs search but
    // adds no IDs.
    assertEquals(asList("search", 3L, 1L, 2L, "search", 2L, "searchOverrideSecurity", 3L, 1L, 2L, "search",
      "searchAndSort", "searchAndSortOverrideSecurity", "[3, 1, 2][3, 1, 2]"), myHits);
  }

  @Test
  public void flushesSearchersWhenEnabledWhenBuilt() {
    try {
      // With no index or field manager registered, nothing is flushed.
      assertFalse(flushes());
      // A 1,000,000-document index with 1074 searchable fields turns flushing on.
      ComponentAccessor.register(IssueIndexManager.class, () -> 1_000_000);
      ComponentAccessor.register(FieldManager.class, () -> IntStream.range(0, 1074).boxed().collect(toSet()));
      assertTrue(flushes());
      // Setting the property to false turns it off again, even with those components.
      System.setProperty("structure.lucene.flushSearchers", "false");
      assertFalse(flushes());
    } finally {
      // Clears the global property and components so later tests start without them.
      System.clearProperty("structure.lucene.flushSearchers");
      ComponentAccessor.register(IssueIndexManager.class, null);
      ComponentAccessor.register(FieldManager.class, null);
    }
  }

  /**
   * Builds a fresh bridge with no provider for each check, so it sees the components and property
   * as they are at that moment.
   */
  private static boolean flushes() {
    int flushes = DefaultIndexManager.getFlushes();
    new SearchProviderBridgeV3(null).afterSearchOperation();
    return DefaultIndexManager.getFlushes() > flushes;
  }
}
