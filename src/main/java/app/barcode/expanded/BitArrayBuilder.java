/*
 * Packs the character values of ExpandedPair objects into one BitBuffer, 12 bits each, highest bit
 * first. The first pair gives only its right character, and each later pair gives its left
 * character and then its right one when it has one.
 */
package app.barcode.expanded;

import bits.BitBuffer;

import java.util.List;

final class BitArrayBuilder {

  static BitBuffer buildBitArray(List<ExpandedPair> pairs) {
    // Example: three pairs whose last lacks a right character give 2*3-1-1 = 4 characters, so the
    // buffer holds 48 bits.
    int charNumber = (pairs.size() * 2) - 1;
    if (pairs.get(pairs.size() - 1).getRightChar() == null) {
      charNumber -= 1;
    }
    int size = 12 * charNumber;

    BitBuffer binary = new BitBuffer(size);
    int accPos = 0;

    // Throws unless the list is non-empty and its first pair has a right character; only the low
    // 12 bits of each value are written.
    int firstValue = pairs.get(0).getRightChar().getValue();
    for (int i = 11; i >= 0; --i) {
      if ((firstValue & (1 << i)) != 0) {
        binary.set(accPos);
      }
      accPos++;
    }

    for (int i = 1; i < pairs.size(); ++i) {
      // Despite its name, this is pair i itself, not the one before it.
      ExpandedPair previousPair = pairs.get(i);
      int value = previousPair.getLeftChar().getValue();
      for (int j = 11; j >= 0; --j) {
        if ((value & (1 << j)) != 0) {
          binary.set(accPos);
        }
        accPos++;
      }

      if (previousPair.getRightChar() != null) {
        value = previousPair.getRightChar().getValue();
        for (int j = 11; j >= 0; --j) {
          if ((value & (1 << j)) != 0) {
            binary.set(accPos);
          }
          accPos++;
        }
      }
    }

    return binary;
  }
}
