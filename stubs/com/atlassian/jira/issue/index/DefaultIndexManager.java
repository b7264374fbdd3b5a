// Jira stand-in; it keeps no thread-local searchers, so it only counts the flushes.
package com.atlassian.jira.issue.index;

public class DefaultIndexManager {
  private static int ourFlushes;

  public static void flushThreadLocalSearchers() {
    ourFlushes++;
  }

  public static int getFlushes() {
    return ourFlushes;
  }
}
