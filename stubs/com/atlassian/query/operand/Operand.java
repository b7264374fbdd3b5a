// Jira stand-in.
package com.atlassian.query.operand;

public interface Operand {
}
