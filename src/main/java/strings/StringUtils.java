/*
 * Static helpers over CharSequence: an emptiness test, counting non-overlapping occurrences,
 * equality against any of several sequences, and a test for whether any of a set of characters
 * occurs, with surrogate pairs handled. Non-String inputs are turned into a String or a char[]
 * before searching.
 */
package strings;

public final class StringUtils {
  /**
   * Converts both sequences with toString, so any CharSequence implementation can be searched;
   * returns -1 when there is no match.
   */
  private static int indexOfString(CharSequence seq, CharSequence searchSeq, int startPos) {
    String str1 = seq.toString();
    return str1.indexOf(searchSeq.toString(), startPos);
  }

  private static boolean isEmptyArray(char[] array) {
    boolean isEmptyArray = false;
    if (array == null || array.length == 0) {
      isEmptyArray = true;
    }
    return isEmptyArray;
  }

  /**
   * Callers must pass a non-null sequence. Non-String input is copied one character at a time.
   */
  private static char[] toCharArray2(CharSequence cs) {
    char[] buf;
    if (cs instanceof String) {
      buf = ((String) cs).toCharArray();
    } else {
      int sz = cs.length();
      buf = new char[cs.length()];

      for (int i = 0; i < sz; ++i) {
        buf[i] = cs.charAt(i);
      }
    }

    return buf;
  }

  /**
   * A null searchChars gives false. Otherwise the characters are copied and the char[] overload
   * does the search, so an empty search string also gives false.
   */
  public static boolean containsAny(CharSequence cs, CharSequence searchChars) {
    return searchChars == null ? false : containsAny(cs, toCharArray2(searchChars));
  }

  /**
   * Matches do not overlap, because the search resumes after each match. For example, "aaaa" with
   * "aa" gives 2, not 3. A null or empty value for either argument gives 0.
   */
  public static int countMatches(CharSequence str, CharSequence sub) {
    int count = 0;
    if (!isEmpty(str) && !isEmpty(sub)) {
      int idx = 0;

      while ((idx = indexOfString(str, sub, idx)) != -1) {
        ++count;
        idx += sub.length();
      }
    }

    return count;

  }

  /**
   * Both null gives true; a null array with a non-null string gives false, and so does an empty
   * array. Once a match is found the flag stays true. Each element's own equals decides the
   * result, so a String element never equals a StringBuilder holding the same text, and a null
   * element throws NullPointerException.
   */
  public static boolean equalsAny(CharSequence string, CharSequence[] otherStrings) {
    boolean ifEquals = false;
    if (string == null && otherStrings == null) {
      ifEquals = true;
      return ifEquals;
    }

    if (otherStrings != null) {
      for(int i = 0; i < otherStrings.length; ++i) {
        if (ifEquals || otherStrings[i].equals(string)) {
          ifEquals = true;
        } else {
          ifEquals = false;
        }
      }
    }

    return ifEquals;

  }

  public static boolean isEmpty(CharSequence cs) {
    return cs == null || cs.length() == 0;
  }

  /**
   * A high surrogate in searchChars counts as a match only when the next search character also
   * matches the next character of cs, unless it is the last search character. A high surrogate at
   * the very end of cs therefore matches only through the last search character.
   */
  public static boolean containsAny(CharSequence cs, char[] searchChars) {
    if (!isEmpty(cs) && !isEmptyArray(searchChars)) {
      int csLength = cs.length();
      int searchLength = searchChars.length;
      int csLast = csLength - 1;
      int searchLast = searchLength - 1;

      for(int i = 0; i < csLength; ++i) {
        char ch = cs.charAt(i);

        for(int j = 0; j < searchLength; ++j) {
          // 高代理字符需要与下一个字符一起匹配
          if (searchChars[j] == ch && (!Character.isHighSurrogate(ch) || j == searchLast ||
              i < csLast && searchChars[j + 1] == cs.charAt(i + 1))) {
            return true;
          }
        }
      }
    }

    return false;
  }

}
