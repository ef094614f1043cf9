/*
 * Holds a copy of a list of ExpandedPair objects with an int value and a completeness flag.
 * Equality and hashing use the pairs and the flag but ignore value, while matchesPairs compares
 * the pairs alone.
 */
package app.barcode.expanded;

import java.util.ArrayList;
import java.util.List;

final class PairRow {

  private final List<ExpandedPair> pairs;
  private final int value;
  private final boolean complete;

  PairRow(List<ExpandedPair> pairs, int value, boolean complete) {
    // Copies the list so that later changes to the caller's list do not alter this row.
    this.pairs = new ArrayList<>(pairs);
    this.value = value;
    this.complete = complete;
  }

  List<ExpandedPair> getPairs() {
    return pairs;
  }

  int getValue() {
    return value;
  }

  boolean matchesPairs(List<ExpandedPair> testPairs) {
    return pairs.equals(testPairs);
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof PairRow)) {
      return false;
    }
    PairRow pairRow = (PairRow) o;
    return pairs.equals(pairRow.pairs) && complete == pairRow.complete;
  }

  @Override
  public int hashCode() {
    return pairs.hashCode() ^ Boolean.valueOf(complete).hashCode();
  }

  @Override
  public String toString() {
    return "{ " + pairs + " }";
  }
}
