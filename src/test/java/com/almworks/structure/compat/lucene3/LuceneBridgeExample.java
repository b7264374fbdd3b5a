package com.almworks.structure.compat.lucene3;

import com.almworks.integers.LongArray;

import java.io.IOException;
import java.util.*;

import org.apache.lucene.analysis.KeywordAnalyzer;
import org.apache.lucene.document.*;
import org.apache.lucene.index.*;
import org.apache.lucene.search.*;
import org.apache.lucene.store.RAMDirectory;
import org.apache.lucene.util.Version;

// The README's example: the host writes an index, the bridge collects from it.
public class LuceneBridgeExample {
  public static void main(String[] args) throws IOException {
    System.out.println(collect());
  }

  // The issue IDs of a query, then the children of issue 1.
  static List<Object> collect() throws IOException {
    IndexSearcher searcher = index("1", "2 l:d:1", "3 l:x:1 l:d:1", "4 l:d:3");
    LuceneBridgeV3 bridge = new LuceneBridgeV3();
    List<Object> found = new ArrayList<>();
    searcher.search(new MatchAllDocsQuery(), bridge.createIssueIdCollector(found::add));
    LongArray parents = new LongArray();
    parents.add(1);
    searcher.search(new MatchAllDocsQuery(), bridge.createLinkCollector(parents, "l:d:", 4, (child, parent) -> found.add(child + " is a child of " + parent)));
    return found;
  }

  // Indexes issues as Jira would: each is its ID, then its issue link values.
  static IndexSearcher index(String... issues) throws IOException {
    RAMDirectory directory = new RAMDirectory();
    IndexWriter writer = new IndexWriter(directory, new IndexWriterConfig(Version.LUCENE_33, new KeywordAnalyzer()));
    for (String issue : issues) {
      Document document = new Document();
      String[] values = issue.split(" ");
      for (int i = 0; i < values.length; i++) {
        document.add(new Field(i == 0 ? "issue_id" : "issue_links", values[i], Field.Store.YES, Field.Index.NOT_ANALYZED));
      }
      writer.addDocument(document);
    }
    writer.close();
    return new IndexSearcher(directory);
  }
}
