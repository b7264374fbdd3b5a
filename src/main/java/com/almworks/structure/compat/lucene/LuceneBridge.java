/*
 * Declares the Lucene operations that must come from one Lucene version. These are hit collectors
 * that hand on child–parent link pairs, documents, issue IDs or field maps, and a boolean query
 * built from query–occur pairs. It also covers a JQL terminal clause, a searcher looked up by
 * name, and decoders for indexed numbers and dates.
 */
package com.almworks.structure.compat.lucene;

import com.almworks.integers.LongArray;
import com.atlassian.jira.datetime.LocalDate;
import com.atlassian.jira.issue.search.SearchProviderFactory;
import com.atlassian.query.clause.*;
import com.atlassian.query.operand.Operand;
import com.atlassian.query.operator.Operator;

import java.util.*;
import java.util.function.*;

import org.apache.lucene.document.Document;
import org.apache.lucene.search.*;
import org.jetbrains.annotations.*;

public interface LuceneBridge {
  /**
   * LinkCollector takes these same arguments: only parents in unprocessedParents are reported, and
   * issueIdStart is where the parent ID begins in a link value that has the prefix.
   */
  Collector createLinkCollector(LongArray unprocessedParents, String indexValuePrefix, int issueIdStart, BiConsumer<Long, Long> childParentIdConsumer);

  Collector createIssueHitCollector(ObjLongConsumer<Document> issueCollector, String... fields);

  Collector createIssueIdCollector(LongConsumer issueCollector);

  /**
   * May give null; the tests expect null from LuceneBridgeV3 when no fields are asked.
   */
  @Nullable
  Collector createIssueCollector(ObjLongConsumer<Map<String, String>> issueCollector, String... fields);

  BooleanQuery createBooleanQuery(Map<Query, BooleanClause.Occur> params);

  TerminalClause createTerminalClause(String name, Operator operator, Operand operand, Property property);

  long numberToolsParse(String value);

  IndexSearcher getSearcher(SearchProviderFactory factory, String searcherName);

  Date stringToDate(@NotNull String str);

  LocalDate stringToLocalDate(@NotNull String str);
}
