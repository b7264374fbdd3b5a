// Jira stand-in.
package com.atlassian.query.operator;

public enum Operator {
  EQUALS, IN
}
