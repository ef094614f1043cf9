/*
 * Pins the MD5 helpers to the standard digest of "abc" and to how the variants reshape their input
 * before hashing.
 */
package hash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The MD5 helpers: lower-case hex of the UTF-8 bytes, and their normalising variants. */
@RunWith(RobolectricTestRunner.class)
public class Md5UtilsTest {
  @Test
  public void hashGivesTheLowerCaseHexDigest() {
    assertEquals("900150983cd24fb0d6963f7d28e17f72", Md5Utils.hash("abc"));
    // Empty input gives null rather than a digest.
    assertNull(Md5Utils.hash(""));
  }

  @Test
  public void variantsNormaliseTheirInputFirst() {
    assertEquals(Md5Utils.hash("abc"), LowerMd5Utils.hash("ABC"));
    // The MAC variant drops the colons and upper-cases, so "aa:bb:cc" hashes as "AABBCC".
    assertEquals(Md5Utils.hash("AABBCC"), MacMd5Utils.hash("aa:bb:cc"));
    assertNull(MacMd5Utils.hash(""));
  }
}
