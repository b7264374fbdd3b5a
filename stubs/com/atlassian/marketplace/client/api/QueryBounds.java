// Marketplace client stand-in; nothing here reads its value, so it keeps none.
package com.atlassian.marketplace.client.api;

import com.atlassian.fugue.Option;

public class QueryBounds {
  public static QueryBounds limit(Option<Integer> limit) {
    return new QueryBounds();
  }
}
