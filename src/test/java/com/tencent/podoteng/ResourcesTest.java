/*
 * Inflates the app's loading-row layout through its generated view binding and measures its root
 * against the max_width dimension read through R, showing that the layout itself caps the row's
 * width.
 */
package com.tencent.podoteng;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.jalvania.kakaowebtoon.databinding.MoreLoadingViewHolderBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The build's resources: a layout of the app with a view of its own, read through the generated R. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
  @Test
  public void loadingRowKeepsToTheMaxWidthThatItsLayoutGives() {
    Context context = ApplicationProvider.getApplicationContext();
    MoreLoadingViewHolderBinding binding = MoreLoadingViewHolderBinding.inflate(LayoutInflater.from(context));
    int maxWidth = context.getResources().getDimensionPixelSize(R.dimen.max_width);

    // The width bound is twice max_width and the height is left open, so with max_width at, say,
    // 600 px the row may take up to 1200 and the test expects it to stop at 600.
    binding.getRoot().measure(
        View.MeasureSpec.makeMeasureSpec(maxWidth * 2, View.MeasureSpec.AT_MOST),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

    assertEquals(maxWidth, binding.getRoot().getMeasuredWidth());
  }
}
