/*
 * Typed handle for the slide card layout. It pairs an included title binding with a
 * horizontal-list RecyclerView and holds a bindable ExploreRootViewData slot whose setter a
 * subclass provides. The static factories either inflate item_explore_slide_card_a or wrap a view
 * that is already inflated; the older overloads take an explicit component, and the newer ones
 * pass the default component.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreItem;
import com.tencent.podoteng.R;

public abstract class ItemExploreSlideCardABinding extends ViewDataBinding {
  @NonNull
  public final LayoutExploreHomeTitleBinding exploreTitle;

  @NonNull
  public final RecyclerView rvItemExploreSlide;

  /**
   * Stays null until a subclass's setData stores a value; getData returns it unchanged.
   */
  @Bindable
  protected ExploreItem.ExploreRootViewData mData;

  /**
   * The arguments arrive in slot order from the implementation, and both must be non-null because
   * the fields are marked NonNull.
   */
  protected ItemExploreSlideCardABinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutExploreHomeTitleBinding exploreTitle, RecyclerView rvItemExploreSlide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exploreTitle = exploreTitle;
    this.rvItemExploreSlide = rvItemExploreSlide;
  }

  public abstract void setData(@Nullable ExploreItem.ExploreRootViewData data);

  @Nullable
  public ExploreItem.ExploreRootViewData getData() {
    return mData;
  }

  @NonNull
  public static ItemExploreSlideCardABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated root to root, but the binding is still returned
    // for the caller to use.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemExploreSlideCardABinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, so the root's layout_ attributes are not applied until it
    // is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemExploreSlideCardABinding bind(@NonNull View view) {
    // For views that are already inflated, such as the root view of a list item being recycled.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExploreSlideCardABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflating paths end here or in the overload below, always with the same layout id.
    return ViewDataBinding.<ItemExploreSlideCardABinding>inflateInternal(inflater, R.layout.item_explore_slide_card_a, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemExploreSlideCardABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemExploreSlideCardABinding>inflateInternal(inflater, R.layout.item_explore_slide_card_a, null, false, component);
  }

  @Deprecated
  public static ItemExploreSlideCardABinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of item_explore_slide_card_a.
    return (ItemExploreSlideCardABinding)bind(component, view, R.layout.item_explore_slide_card_a);
  }
}
