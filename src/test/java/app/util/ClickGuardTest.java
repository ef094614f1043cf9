/*
 * Checks ClickGuard's repeat-tap filter against Robolectric's shadow clock, and its tablet and
 * landscape checks against configurations set through resource qualifiers.
 */
package app.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

/** The repeat-tap guard and the tablet / landscape checks that the screens lay out by. */
@RunWith(RobolectricTestRunner.class)
public class ClickGuardTest {
  @Test
  public void aTapSoonAfterAnAcceptedOneIsDropped() {
    // The clock first moves 10 s forward, so the first tap is far from any earlier one. It is
    // accepted, and false means it is not a repeat.
    ShadowSystemClock.advanceBy(Duration.ofSeconds(10));
    assertFalse(ClickGuard.checkDoubleClick2());
    ShadowSystemClock.advanceBy(Duration.ofMillis(100));
    // 100 ms after the accepted tap, the next tap is reported as a repeat.
    assertTrue(ClickGuard.checkDoubleClick2());
    // The dropped tap does not restart the window.
    ShadowSystemClock.advanceBy(Duration.ofMillis(450));
    // This tap is 450 ms after the dropped tap and 550 ms after the accepted one, and it is
    // accepted. So the window is over 450 ms and at most 550 ms, counted from the accepted tap.
    assertFalse(ClickGuard.checkDoubleClick2());
  }

  @Test
  public void tabletAndLandscapeFollowTheConfiguration() {
    Context context = ApplicationProvider.getApplicationContext();
    // A 360 × 640 dp normal portrait screen counts as neither tablet nor landscape. A 1280 × 800
    // dp xlarge landscape screen counts as both.
    RuntimeEnvironment.setQualifiers("w360dp-h640dp-normal-port");
    assertFalse(ClickGuard.isTablet(context));
    assertFalse(ClickGuard.isLandscape(context));
    RuntimeEnvironment.setQualifiers("w1280dp-h800dp-xlarge-land");
    assertTrue(ClickGuard.isTablet(context));
    assertTrue(ClickGuard.isLandscape(context));
  }
}
