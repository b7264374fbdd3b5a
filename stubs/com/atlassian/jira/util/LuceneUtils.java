// Jira stand-in.
package com.atlassian.jira.util;

import com.atlassian.jira.datetime.LocalDate;

import java.text.ParseException;
import java.util.Date;

import org.apache.lucene.document.DateTools;

public class LuceneUtils {
  public static Date stringToDate(String str) {
    try {
      return DateTools.stringToDate(str);
    } catch (ParseException e) {
      throw new IllegalArgumentException(e);
    }
  }

  public static LocalDate stringToLocalDate(String str) {
    return new LocalDate(Integer.parseInt(str.substring(0, 4)), Integer.parseInt(str.substring(4, 6)), Integer.parseInt(str.substring(6, 8)));
  }
}
