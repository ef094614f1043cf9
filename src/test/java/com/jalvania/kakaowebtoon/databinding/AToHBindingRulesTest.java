/*
 * Builds the generated binding Impl classes directly on inflated layouts and checks what their
 * expressions put into the views. Each case sets the variables and calls executePendingBindings to
 * run the rebind at once instead of on the next frame, then reads the views. Setting null data
 * exercises each expression's empty branch. Layouts are inflated through a Material Components
 * theme. textsOf gathers the text of a whole tree, for the cases that only check that a value
 * appears somewhere.
 */
package com.jalvania.kakaowebtoon.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ObservableBoolean;
import androidx.test.core.app.ApplicationProvider;

import app.comment3.Comment;
import app.comment3.CommentItemType;
import app.home.HomeInfoAuthorViewData;
import app.home.HomeInfoBadgeTitleViewData;

import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicItem;

import com.tencent.podoteng.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * What the A-H bindings show for the values that their screens set: each rule with its branches, run
 * through executePendingBindings as the screens' rebinds run it.
 */
@RunWith(RobolectricTestRunner.class)
public class AToHBindingRulesTest {
  /**
   * Wraps the application context in a Material Components light theme so that theme attributes
   * used by the layouts resolve.
   */
  private Context context;
  private LayoutInflater inflater;

  @Before
  public void setUp() {
    context = new ContextThemeWrapper(ApplicationProvider.getApplicationContext(),
        R.style.Theme_MaterialComponents_Light_NoActionBar);
    inflater = LayoutInflater.from(context);
  }

  /**
   * A throwaway FrameLayout parent gives the root its layout params. Because attachToRoot is
   * false, the returned view is the layout's own root, not the parent.
   */
  private View inflate(int layout) {
    return inflater.inflate(layout, new FrameLayout(context), false);
  }

  @Test
  public void contentHomeTitleRowShowsTheTitleAndItsUpCountAndEmptiesWithoutData() {
    // The first argument, the DataBindingComponent, is null. The second is the inflated root.
    HomeInfoBadgeTitleItemViewHolderBindingImpl binding =
        new HomeInfoBadgeTitleItemViewHolderBindingImpl(null, inflate(R.layout.home_info_badge_title_item_view_holder));

    // With title Moonlight and up count 3, the count text is home_info_up formatted with 3.
    binding.setData(new HomeInfoBadgeTitleViewData(null, "Moonlight", 3));
    binding.executePendingBindings();
    assertEquals("Moonlight", binding.titleText.getText().toString());
    assertEquals(context.getString(R.string.home_info_up, 3), binding.tvHomeInfoUp.getText().toString());

    // With null data the title is empty and the count falls back to 0, the default data binding
    // gives an unboxed number read from a null object.
    binding.setData(null);
    binding.executePendingBindings();
    assertEquals("", binding.titleText.getText().toString());
    assertEquals(context.getString(R.string.home_info_up, 0), binding.tvHomeInfoUp.getText().toString());
  }

  @Test
  public void contentHomeAuthorRowShowsNameAndRoleAndEmptiesWithoutData() {
    HomeInfoAuthorItemViewHolderBindingImpl binding =
        new HomeInfoAuthorItemViewHolderBindingImpl(null, inflate(R.layout.home_info_author_item_view_holder));

    // The name goes to authorText and the role to author. Null data empties the name.
    binding.setData(new HomeInfoAuthorViewData("a1", "Kim", "Writer", false));
    binding.executePendingBindings();
    assertEquals("Kim", binding.authorText.getText().toString());
    assertEquals("Writer", binding.author.getText().toString());

    binding.setData(null);
    binding.executePendingBindings();
    assertEquals("", binding.authorText.getText().toString());
  }

  @Test
  public void accountDeleteShowsTheCashAndEnablesTheButtonOnlyWhenAsked() {
    AccountDeleteFragmentBindingImpl binding =
        new AccountDeleteFragmentBindingImpl(null, inflate(R.layout.account_delete_fragment));

    // enable is false first, so the delete button starts disabled. The cash values are checked
    // only as text somewhere in the tree.
    binding.setEnable(false);
    binding.setAddCash(1200L);
    binding.setEventCash(30L);
    binding.executePendingBindings();
    assertFalse(binding.btnAccountDelete.isEnabled());
    assertTrue(textsOf(binding.getRoot()).contains("1200"));
    assertTrue(textsOf(binding.getRoot()).contains("30"));

    // Changing only enable and rebinding turns the button on.
    binding.setEnable(true);
    binding.executePendingBindings();
    assertTrue(binding.btnAccountDelete.isEnabled());
  }

  @Test
  public void accountExplainBoxAndButtonFollowCheckedBothWays() {
    AccountExplainFragmentBindingImpl binding =
        new AccountExplainFragmentBindingImpl(null, inflate(R.layout.account_explain_fragment));
    // checked is bound both ways: the box writes into it, and the binding reacts to changes made
    // to it.
    ObservableBoolean checked = new ObservableBoolean(false);
    binding.setChecked(checked);
    binding.executePendingBindings();
    assertFalse(binding.btnAccountExplain.isEnabled());

    // The click toggles the box, and the two-way binding writes true back into checked. The rebind
    // then enables the button.
    binding.boxAccountExplain.performClick();
    binding.executePendingBindings();
    assertTrue(checked.get());
    assertTrue(binding.btnAccountExplain.isEnabled());

    // A change made from code flows the other way: the box unchecks and the button is disabled.
    checked.set(false);
    binding.executePendingBindings();
    assertFalse(binding.boxAccountExplain.isChecked());
    assertFalse(binding.btnAccountExplain.isEnabled());
  }

  @Test
  public void graphicCommentTagsTheAuthorsMessageAndTheBestButNotAnAdminDeletedOne() {
    GraphicCommentItemViewHolderBindingImpl binding =
        new GraphicCommentItemViewHolderBindingImpl(null, inflate(R.layout.graphic_comment_item_view_holder));

    // An author's message shows the tag.
    binding.setData(new GraphicItem.GraphicCommentData(true, true, 1L, comment(CommentItemType.AUTHOR_MESSAGE, false)));
    binding.executePendingBindings();
    assertEquals(View.VISIBLE, binding.tag.getVisibility());

    // An admin-deleted comment hides the tag.
    binding.setData(new GraphicItem.GraphicCommentData(true, true, 1L, comment(CommentItemType.ADMIN_DELETE, false)));
    binding.executePendingBindings();
    assertEquals(View.GONE, binding.tag.getVisibility());

    // A normal comment marked best shows the tag too.
    binding.setData(new GraphicItem.GraphicCommentData(true, true, 1L, comment(CommentItemType.NORMAL, true)));
    binding.executePendingBindings();
    assertEquals(View.VISIBLE, binding.tag.getVisibility());
  }

  /**
   * Builds a comment that varies only in item type and best flag; every other field is fixed.
   */
  private static Comment comment(CommentItemType type, boolean best) {
    return new Comment(1L, "Lovely", "amy", null, false, null, type, 0L, 0L, 0L, best, false, false);
  }

  /**
   * Joins the text of every TextView in the tree, each followed by |, visiting views depth first
   * in child order.
   */
  private static String textsOf(View root) {
    StringBuilder out = new StringBuilder();
    collect(root, out);
    return out.toString();
  }

  /**
   * Any TextView subclass counts as a TextView, and a view that is also a ViewGroup is both
   * appended and descended into.
   */
  private static void collect(View view, StringBuilder out) {
    if (view instanceof android.widget.TextView) {
      out.append(((android.widget.TextView) view).getText()).append('|');
    }
    if (view instanceof android.view.ViewGroup) {
      android.view.ViewGroup group = (android.view.ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        collect(group.getChildAt(i), out);
      }
    }
  }
}
