// fugue stand-in.
package com.atlassian.fugue;

public final class Option<T> {
  private final T myValue;

  private Option(T value) {
    myValue = value;
  }

  /**
   * Accepts null, unlike fugue, which throws.
   */
  public static <T> Option<T> some(T value) {
    return new Option<>(value);
  }

  public static <T> Option<T> option(T value) {
    return new Option<>(value);
  }

  public T getOrNull() {
    return myValue;
  }
}
