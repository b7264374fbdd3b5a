// fugue stand-in; nothing here reads its value, so it keeps none.
package com.atlassian.fugue;

public final class Either<L, R> {
  public static <L, R> Either<L, R> left(L value) {
    return new Either<>();
  }
}
