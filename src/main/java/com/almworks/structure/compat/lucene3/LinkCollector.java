package com.almworks.structure.compat.lucene3;

import com.almworks.integers.LongArray;

import java.util.function.BiConsumer;

// Each hit is a child; a link value with the prefix holds a parent's ID from issueIdStart on.
public class LinkCollector extends IssueIdHitCollector {
  private static final String ISSUE_LINKS = "issue_links";

  public LinkCollector(LongArray unprocessedParents, String indexValuePrefix, int issueIdStart, BiConsumer<Long, Long> childParentIdConsumer) {
    super((document, childId) -> {
      for (String value : document.getValues(ISSUE_LINKS)) {
        if (value.startsWith(indexValuePrefix)) {
          long parentId = Long.parseLong(value.substring(issueIdStart));
          if (unprocessedParents.contains(parentId)) {
            childParentIdConsumer.accept(childId, parentId);
          }
        }
      }
    }, ISSUE_LINKS);
  }
}
