/*
 * Builds a Lucene 3 BooleanQuery with one clause per map entry, in the map's iteration order.
 */
package com.almworks.structure.compat.lucene3;

import java.util.Map;

import org.apache.lucene.search.*;

public class Queries {
  public static BooleanQuery createBooleanQuery(Map<Query, BooleanClause.Occur> params) {
    BooleanQuery query = new BooleanQuery();
    params.forEach(query::add);
    return query;
  }
}
