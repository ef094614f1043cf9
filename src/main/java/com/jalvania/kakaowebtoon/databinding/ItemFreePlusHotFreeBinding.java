/*
 * Declares the typed view handles and the bindable data for the item_free_plus_hot_free row, plus
 * the static bind and inflate entry points that build it from R.layout.item_free_plus_hot_free.
 * The title part is exposed as its own nested binding rather than as raw views, so its views are
 * reached through exploreTitle. Concrete subclasses decide what setData does; this type only keeps
 * the field that getData returns.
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

/**
 * Binding for item_free_plus_hot_free: an included title binding, a RecyclerView and a bindable
 * root row (ExploreItem.ExploreRootViewData, as the explore rows of the same shape bind).
 */
public abstract class ItemFreePlusHotFreeBinding extends ViewDataBinding {
  /**
   * A separate binding object for the included title layout; the subclass registers it so that its
   * changes and rebinds follow this one.
   */
  @NonNull
  public final LayoutExploreHomeTitleBinding exploreTitle;

  @NonNull
  public final RecyclerView rvItemFreePlusCardA;

  /**
   * Written by the subclass's setData and read back unchanged by getData; it stays null until
   * setData is called.
   */
  @Bindable
  protected ExploreItem.ExploreRootViewData data;

  protected ItemFreePlusHotFreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutExploreHomeTitleBinding exploreTitle, RecyclerView rvItemFreePlusCardA) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exploreTitle = exploreTitle;
    this.rvItemFreePlusCardA = rvItemFreePlusCardA;
  }

  public abstract void setData(@Nullable ExploreItem.ExploreRootViewData data);

  @Nullable
  public ExploreItem.ExploreRootViewData getData() {
    return data;
  }

  public static ItemFreePlusHotFreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFreePlusHotFreeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class the view gets, so the cast relies on the view
    // coming from item_free_plus_hot_free.
    return (ItemFreePlusHotFreeBinding)bind(component, view, R.layout.item_free_plus_hot_free);
  }

  @NonNull
  public static ItemFreePlusHotFreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFreePlusHotFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is not attached anywhere.
    return inflate(inflater, (ViewGroup)null, false, component);
  }

  @NonNull
  public static ItemFreePlusHotFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFreePlusHotFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemFreePlusHotFreeBinding)inflateInternal(inflater, R.layout.item_free_plus_hot_free, root, attachToRoot, component);
  }
}
