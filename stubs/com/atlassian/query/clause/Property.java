// Jira stand-in.
package com.atlassian.query.clause;

public class Property {
}
