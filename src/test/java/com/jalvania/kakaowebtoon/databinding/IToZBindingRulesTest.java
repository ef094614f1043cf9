/*
 * Checks what two data bindings put on their views for the values their screens set. Each test
 * builds the binding's Impl straight over a root that inflate makes with the themed context from
 * setUp, sets variables, runs executePendingBindings and reads the views back. findImageButton
 * reaches the back button by walking the view tree.
 */
package com.jalvania.kakaowebtoon.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.test.core.app.ApplicationProvider;

import com.obnevik.kakaowebtoon.framework.repository.search.SearchHistoryViewData;
import com.tencent.podoteng.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * What the I-Z bindings show for the values that their screens set: each rule with its branches, run
 * through executePendingBindings as the screens' rebinds run it.
 */
@RunWith(RobolectricTestRunner.class)
public class IToZBindingRulesTest {
  private Context context;

  @Before
  public void setUp() {
    // Rebuilt before each test; every inflate here uses this Material Components themed context.
    context = new ContextThemeWrapper(ApplicationProvider.getApplicationContext(),
        R.style.Theme_MaterialComponents_Light_NoActionBar);
  }

  private View inflate(int layout) {
    // The FrameLayout parent gives the root its layout params, while false keeps it detached, so
    // the Impl constructors get the bare root.
    return LayoutInflater.from(context).inflate(layout, new FrameLayout(context), false);
  }

  @Test
  public void searchRecordShowsTheKeywordAndItsDateAndEmptiesWithoutModel() {
    // A null component and the inflated root build the binding directly, not through
    // DataBindingUtil.
    ItemSearchRecordBindingImpl b = new ItemSearchRecordBindingImpl(null, inflate(R.layout.item_search_record));
    long when = 1_700_000_000_000L;
    b.setModel(new SearchHistoryViewData(3, "dragon", when));
    b.executePendingBindings();
    assertEquals("dragon", b.tvKeyword.getText().toString());
    // Both sides format the same millis with the same pattern and default time zone, so the check
    // holds in any zone.
    assertEquals(DateFormat.format("yyyy-MM-dd HH:mm", when).toString(), b.tvDate.getText().toString());

    // A null model clears both texts to empty instead of keeping the last keyword and date.
    b.setModel(null);
    b.executePendingBindings();
    assertEquals("", b.tvKeyword.getText().toString());
    assertEquals("", b.tvDate.getText().toString());
  }

  @Test
  public void menuHeaderShowsItsTitleAndItsBackButtonReachesTheListenerOnlyWhenOneIsSet() {
    MenuMoreHeaderBindingImpl b = new MenuMoreHeaderBindingImpl(null, inflate(R.layout.menu_more_header));
    b.setTitle(R.string.app_name);
    b.executePendingBindings();
    assertEquals(context.getString(R.string.app_name), b.titleTextView.getText().toString());

    ImageButton back = findImageButton((ViewGroup) b.getRoot());
    assertTrue("the header has a back button", back != null);
    back.performClick(); // no listener yet: nothing to call, nothing thrown
    // A one-slot array lets the lambda count clicks, since Java lambdas capture only effectively
    // final locals.
    int[] clicks = {0};
    b.setBackClick(() -> clicks[0]++);
    // The rebind wires the new listener onto the button, so the one click after it gives a count
    // of 1.
    b.executePendingBindings();
    back.performClick();
    assertEquals(1, clicks[0]);
  }

  /**
   * Depth-first in child order: returns the first ImageButton at any depth, or null if the tree
   * has none.
   */
  private static ImageButton findImageButton(ViewGroup group) {
    for (int i = 0; i < group.getChildCount(); i++) {
      View child = group.getChildAt(i);
      if (child instanceof ImageButton) return (ImageButton) child;
      if (child instanceof ViewGroup) {
        ImageButton found = findImageButton((ViewGroup) child);
        if (found != null) return found;
      }
    }
    return null;
  }
}
