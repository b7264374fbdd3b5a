package com.almworks.jira.structure.api.darkfeature;

import org.jetbrains.annotations.Nullable;

// Dark features are set as JVM system properties.
public class DarkFeatures {
  @Nullable
  public static String getProperty(String name) {
    return System.getProperty(name);
  }
}
