/*
 * Adapts the structure's Lucene bridge contract to the Lucene 3 era Jira API. Most methods
 * delegate to Lucene or Jira helpers, or build a collector: link collectors for parent-child
 * pairs, and issue-hit collectors that pass each document and issue id to a consumer. The id-only
 * collector is layered on the hit collector. The map-based collector is not provided.
 */
package com.almworks.structure.compat.lucene3;

import com.almworks.integers.LongArray;
import com.almworks.structure.compat.lucene.LuceneBridge;
import com.atlassian.fugue.Option;
import com.atlassian.jira.datetime.LocalDate;
import com.atlassian.jira.issue.search.SearchProviderFactory;
import com.atlassian.jira.util.LuceneUtils;
import com.atlassian.query.clause.Property;
import com.atlassian.query.clause.TerminalClause;
import com.atlassian.query.clause.TerminalClauseImpl;
import com.atlassian.query.operand.Operand;
import com.atlassian.query.operator.Operator;

import java.util.Date;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.LongConsumer;
import java.util.function.ObjLongConsumer;

import org.apache.lucene.document.Document;
import org.apache.lucene.document.NumberTools;
import org.apache.lucene.search.BooleanClause;
import org.apache.lucene.search.BooleanQuery;
import org.apache.lucene.search.Collector;
import org.apache.lucene.search.IndexSearcher;
import org.apache.lucene.search.Query;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class LuceneBridgeV3 implements LuceneBridge {
  @Override
  public Collector createLinkCollector(LongArray unprocessedParents, String indexValuePrefix, final int issueIdStart, BiConsumer<Long, Long> childParentIdConsumer) {
    return new LinkCollector(unprocessedParents, indexValuePrefix, issueIdStart, childParentIdConsumer);
  }

  @Override
  public Collector createIssueHitCollector(final ObjLongConsumer<Document> issueCollector, String... fields) {
    return new IssueIdHitCollector(issueCollector, fields);
  }

  @Override
  public Collector createIssueIdCollector(LongConsumer issueCollector) {
    // Drops the document and passes no field names, so only the issue id reaches the consumer.
    return createIssueHitCollector((doc, id) -> issueCollector.accept(id));
  }

  /**
   * Always returns null here, as the annotation allows, so callers must handle a missing map-based
   * collector.
   */
  @Nullable
  @Override
  public Collector createIssueCollector(ObjLongConsumer<Map<String, String>> issueCollector, String... fields) {
    return null;
  }

  @Override
  public BooleanQuery createBooleanQuery(Map<Query, BooleanClause.Occur> params) {
    return Queries.createBooleanQuery(params);
  }

  @Override
  public TerminalClause createTerminalClause(String name, Operator operator, Operand operand, Property property) {
    // Option.option turns a null property into an empty option, so callers may pass null.
    return new TerminalClauseImpl(name, operator, operand, Option.option(property));
  }

  @Override
  public long numberToolsParse(String value) {
    // Decodes a value written in Lucene's NumberTools string encoding back to a long.
    return NumberTools.stringToLong(value);
  }

  @Override
  public IndexSearcher getSearcher(SearchProviderFactory factory, String searcherName) {
    return factory.getSearcher(searcherName);
  }

  @Override
  public Date stringToDate(@NotNull String str) {
    return LuceneUtils.stringToDate(str);
  }

  @Override
  public LocalDate stringToLocalDate(@NotNull String str) {
    return LuceneUtils.stringToLocalDate(str);
  }
}
