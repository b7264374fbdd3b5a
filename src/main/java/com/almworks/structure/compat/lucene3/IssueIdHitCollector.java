/*
 * Follows the Lucene 3 Collector contract: Lucene calls setNextReader for each segment, then calls
 * collect with doc numbers relative to that segment. So reading straight from the stored reader
 * needs no docBase, and collect must not run before setNextReader.
 */
package com.almworks.structure.compat.lucene3;

import java.io.IOException;
import java.util.Arrays;
import java.util.function.ObjLongConsumer;

import org.apache.lucene.document.*;
import org.apache.lucene.index.IndexReader;
import org.apache.lucene.search.*;

// Hands each hit's document, with only the issue ID and the asked fields loaded, on with its ID.
public class IssueIdHitCollector extends Collector {
  private static final String ISSUE_ID = "issue_id";

  private final ObjLongConsumer<Document> myIssueCollector;
  private final FieldSelector myFieldSelector;
  private IndexReader myReader;

  public IssueIdHitCollector(ObjLongConsumer<Document> issueCollector, String... fields) {
    myIssueCollector = issueCollector;
    // Copies so the caller's array is left as it is, then appends the ID field: {"issue_links"}
    // becomes {"issue_links", "issue_id"}, and no fields loads the ID alone.
    String[] loaded = Arrays.copyOf(fields, fields.length + 1);
    loaded[fields.length] = ISSUE_ID;
    myFieldSelector = new MapFieldSelector(loaded);
  }

  @Override
  public void setScorer(Scorer scorer) {
  }

  @Override
  public void collect(int doc) throws IOException {
    Document document = myReader.document(doc, myFieldSelector);
    // The ID is stored as text; a hit without it makes Long.parseLong throw NumberFormatException.
    myIssueCollector.accept(document, Long.parseLong(document.get(ISSUE_ID)));
  }

  @Override
  public void setNextReader(IndexReader reader, int docBase) {
    myReader = reader;
  }

  @Override
  public boolean acceptsDocsOutOfOrder() {
    // Hits must arrive in doc order.
    return false;
  }
}
