// Jira stand-in: the host registers its components.
package com.atlassian.jira.component;

import java.util.HashMap;
import java.util.Map;

public class ComponentAccessor {
  private static final Map<Class<?>, Object> ourComponents = new HashMap<>();

  public static <T> void register(Class<T> type, T component) {
    ourComponents.put(type, component);
  }

  public static <T> T getComponent(Class<T> type) {
    return type.cast(ourComponents.get(type));
  }
}
