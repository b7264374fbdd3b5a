// Stand-in for the maker's array of longs.
package com.almworks.integers;

import java.util.ArrayList;
import java.util.List;

public class LongArray {
  private final List<Long> myValues = new ArrayList<>();

  public void add(long value) {
    myValues.add(value);
  }

  public boolean contains(long value) {
    return myValues.contains(value);
  }

  @Override
  public String toString() {
    return myValues.toString();
  }
}
