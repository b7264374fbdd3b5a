// Jira stand-in.
package com.atlassian.jira.issue.fields;

import java.util.Set;

public interface FieldManager {
  Set<?> getAllSearchableFields();
}
