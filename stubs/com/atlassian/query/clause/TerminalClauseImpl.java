// Jira stand-in; only the property is read here.
package com.atlassian.query.clause;

import com.atlassian.fugue.Option;
import com.atlassian.query.operand.Operand;
import com.atlassian.query.operator.Operator;

public class TerminalClauseImpl implements TerminalClause {
  private final Option<Property> myProperty;

  /**
   * Ignores name, operator and operand, which Jira's clause keeps.
   */
  public TerminalClauseImpl(String name, Operator operator, Operand operand, Option<Property> property) {
    myProperty = property;
  }

  public Option<Property> getProperty() {
    return myProperty;
  }
}
