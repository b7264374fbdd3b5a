// Jira stand-in.
package com.atlassian.jira.datetime;

public class LocalDate {
  private final int myYear;
  private final int myMonth;
  private final int myDay;

  public LocalDate(int year, int month, int day) {
    myYear = year;
    myMonth = month;
    myDay = day;
  }

  @Override
  public String toString() {
    return String.format("%d-%02d-%02d", myYear, myMonth, myDay);
  }
}
