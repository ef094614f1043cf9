/*
 * Pins edge cases of StringUtils: non-overlapping counts, null and empty inputs, and surrogate
 * pairs.
 */
package strings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StringUtilsTest {
  @Test
  public void countMatchesCountsWholeMatchesWithoutOverlap() {
    // Matches are taken left to right from the end of the last one: "aa" at 0 and 2, not also at
    // 1.
    assertEquals(2, StringUtils.countMatches("aaaa", "aa"));
    assertEquals(0, StringUtils.countMatches("", "a"));
    assertEquals(0, StringUtils.countMatches("abc", null));
  }

  @Test
  public void containsAnyMatchesASurrogatePairOnlyWhole() {
    String smile = "\uD83D\uDE00";
    String other = "\uD83D\uDE01";
    assertTrue(StringUtils.containsAny("a" + smile, smile));
    // Both strings share their high surrogate, so matching by single chars would give true here;
    // only the whole pair counts.
    assertFalse(StringUtils.containsAny("a" + other, smile));
    assertFalse(StringUtils.containsAny("abc", (CharSequence) null));
  }

  @Test
  public void equalsAnyKeepsAMatchFound() {
    assertTrue(StringUtils.equalsAny("b", new CharSequence[] {"a", "b", "c"}));
    assertFalse(StringUtils.equalsAny("d", new CharSequence[] {"a", "b"}));
  }
}
