/*
 * Checks how ColorUtils2 reads server colour strings into ARGB ints, what it falls back to on
 * unreadable input, and how it rewrites 2x image urls to their 1x form.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Server colours and image urls as the lists read them. */
@RunWith(RobolectricTestRunner.class)
public class ColorUtils2Test {
  @Test
  public void serverColoursParseWithOrWithoutTheHash() {
    // Six hex digits get full alpha, FF. Eight digits are read as AARRGGBB, so 80 is the alpha of
    // 0x800000FF.
    assertEquals(0xFFFF0000, ColorUtils2.stringColorToInt("#FF0000"));
    assertEquals(0xFF00FF00, ColorUtils2.stringColorToInt("00FF00"));
    assertEquals(0x800000FF, ColorUtils2.stringColorToInt("#800000FF"));
  }

  @Test
  public void unreadableColoursFallBack() {
    // Null falls back to black when no default is given. With a default, empty or unparsable text
    // returns that default. The Kotlin form returns null for a too-short value such as #12.
    assertEquals(Color.BLACK, ColorUtils2.stringColorToInt(null));
    assertEquals(Color.WHITE, ColorUtils2.stringColorToInt("", Color.WHITE));
    assertEquals(Color.RED, ColorUtils2.stringColorToInt("nonsense", Color.RED));
    assertNull(ColorUtils2Kt.stringColorToIntOrNull("#12"));
  }

  @Test
  public void twoXImagesTurnIntoTheirOneXVariant() {
    // Only the _2x suffix before the extension is rewritten. Other urls pass through unchanged,
    // and null stays null.
    assertEquals("https://cdn/a_1x.png", ColorUtils2.image2xTo1x("https://cdn/a_2x.png"));
    assertEquals("https://cdn/b.png", ColorUtils2.image2xTo1x("https://cdn/b.png"));
    assertNull(ColorUtils2.image2xTo1x(null));
  }
}
