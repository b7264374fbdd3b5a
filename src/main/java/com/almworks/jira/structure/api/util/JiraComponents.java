/*
 * Looks up a component by class through Jira's ComponentAccessor; the result may be null.
 */
package com.almworks.jira.structure.api.util;

import com.atlassian.jira.component.ComponentAccessor;

import org.jetbrains.annotations.Nullable;

public class JiraComponents {
  @Nullable
  public static <T> T getComponent(Class<T> type) {
    return ComponentAccessor.getComponent(type);
  }
}
