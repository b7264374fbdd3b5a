// Jira stand-in.
package com.atlassian.query;

public interface Query {
}
