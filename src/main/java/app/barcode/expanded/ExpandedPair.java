/*
 * Holds two b_2 values and one c_2, with value-based equality so pairs can be compared and found
 * in lists. The right value may be null, which hasNoRightChar reports.
 */
package app.barcode.expanded;

import com.google.zxing.oned.rss.b_2;
import com.google.zxing.oned.rss.c_2;

import java.util.Objects;

final class ExpandedPair {

  private final b_2 leftChar;
  private final b_2 rightChar;
  private final c_2 finderPattern;

  ExpandedPair(b_2 leftChar, b_2 rightChar, c_2 finderPattern) {
    this.leftChar = leftChar;
    this.rightChar = rightChar;
    this.finderPattern = finderPattern;
  }

  c_2 getFinderPattern() {
    return finderPattern;
  }

  b_2 getLeftChar() {
    return leftChar;
  }

  b_2 getRightChar() {
    return rightChar;
  }

  boolean hasNoRightChar() {
    return rightChar == null;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof ExpandedPair)) {
      return false;
    }
    ExpandedPair that = (ExpandedPair) o;
    // Objects.equals treats two nulls as equal, so pairs that both lack a right value match on
    // that field.
    return Objects.equals(leftChar, that.leftChar) &&
        Objects.equals(rightChar, that.rightChar) &&
        Objects.equals(finderPattern, that.finderPattern);
  }

  @Override
  public int hashCode() {
    // XOR gives equal pairs equal hashes; swapping the left and right values leaves the hash
    // unchanged.
    return Objects.hashCode(leftChar) ^
        Objects.hashCode(rightChar) ^
        Objects.hashCode(finderPattern);
  }

  @Override
  public String toString() {
    return "[ " + leftChar + " , " + rightChar + " : " +
        (finderPattern == null ? "null" : finderPattern.getValue()) + " ]";
  }
}
