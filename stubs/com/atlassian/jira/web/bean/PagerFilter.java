// Jira stand-in.
package com.atlassian.jira.web.bean;

public class PagerFilter {
}
