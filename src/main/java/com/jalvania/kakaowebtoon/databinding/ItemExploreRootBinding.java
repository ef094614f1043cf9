/*
 * Typed handle for the explore root layout. It exposes an included title binding, a RecyclerView,
 * a text view and a bindable ExploreRootViewData slot whose setter a subclass supplies. The
 * inflate and bind factories differ only in whether they create views or wrap existing ones, and
 * in which DataBindingComponent they pass. All of them resolve to the item_explore_root layout.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreItem;
import com.tencent.podoteng.R;

public abstract class ItemExploreRootBinding extends ViewDataBinding {
  @NonNull
  public final LayoutExploreHomeTitleBinding exploreTitle;

  @NonNull
  public final RecyclerView rvItemExploreRoot;

  @NonNull
  public final AppCompatTextView tvItemExploreRootBtn;

  /**
   * getData returns this reference unchanged; it is null until setData runs.
   */
  @Bindable
  protected ExploreItem.ExploreRootViewData mData;

  /**
   * The three view arguments arrive in slot order from the implementation's bindings array, and
   * each must be non-null to honor the NonNull fields.
   */
  protected ItemExploreRootBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutExploreHomeTitleBinding exploreTitle, RecyclerView rvItemExploreRoot,
      AppCompatTextView tvItemExploreRootBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exploreTitle = exploreTitle;
    this.rvItemExploreRoot = rvItemExploreRoot;
    this.tvItemExploreRootBtn = tvItemExploreRootBtn;
  }

  public abstract void setData(@Nullable ExploreItem.ExploreRootViewData data);

  @Nullable
  public ExploreItem.ExploreRootViewData getData() {
    return mData;
  }

  @NonNull
  public static ItemExploreRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument inflate lets the caller choose a parent and decide whether to attach;
    // passing false still uses the parent for layout_ attributes.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemExploreRootBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and attachToRoot is false, so the caller must add the returned root view
    // to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemExploreRootBinding bind(@NonNull View view) {
    // Wraps a view that has already been inflated, using the default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExploreRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The resource id here decides the layout, whichever overload the caller used.
    return ViewDataBinding.<ItemExploreRootBinding>inflateInternal(inflater, R.layout.item_explore_root, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemExploreRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemExploreRootBinding>inflateInternal(inflater, R.layout.item_explore_root, null, false, component);
  }

  @Deprecated
  public static ItemExploreRootBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to be the root of item_explore_root.
    return (ItemExploreRootBinding)bind(component, view, R.layout.item_explore_root);
  }
}
