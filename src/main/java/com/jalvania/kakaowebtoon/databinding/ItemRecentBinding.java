/*
 * Holds typed references to the five views of the item_recent layout and the bound
 * ExploreItem.RecentItem, and provides the static inflate and bind factories. Each factory passes
 * this layout's id to ViewDataBinding and returns a subclass, since this class is abstract. That
 * subclass maps the views through the protected constructor and implements setData, which stores
 * the item and schedules a rebind.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.obnevik.kakaowebtoon.customview.widget.SlideConstraintLayout;
import com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreItem;

import com.tencent.podoteng.R;

/**
 * Data binding base for item_recent. A recently read content in the explore tab.
 */
public abstract class ItemRecentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgItemRecent;

  @NonNull
  public final SlideConstraintLayout slideItemRecent;

  @NonNull
  public final FlexboxLayout tagRecent;

  @NonNull
  public final AppCompatTextView tvItemRecentDes;

  @NonNull
  public final AppCompatTextView tvItemRecentTitle;

  @Bindable
  protected ExploreItem.RecentItem mData;

  /**
   * Parameters run in the fields' alphabetical order, which the subclass's casts must follow;
   * _localFieldCount is passed as zero by the shown subclass, which watches no observable fields.
   */
  protected ItemRecentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgItemRecent, SlideConstraintLayout slideItemRecent,
      FlexboxLayout tagRecent, AppCompatTextView tvItemRecentDes,
      AppCompatTextView tvItemRecentTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgItemRecent = imgItemRecent;
    this.slideItemRecent = slideItemRecent;
    this.tagRecent = tagRecent;
    this.tvItemRecentDes = tvItemRecentDes;
    this.tvItemRecentTitle = tvItemRecentTitle;
  }

  /**
   * Implementations accept null, mark the variable dirty and request a rebind.
   */
  public abstract void setData(@Nullable ExploreItem.RecentItem data);

  @Nullable
  public ExploreItem.RecentItem getData() {
    return this.mData;
  }

  /**
   * When root is non-null and attachToRoot is false, root only lends layout parameters; the
   * default component may be null.
   */
  @NonNull
  public static ItemRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so no layout parameters are set until the view joins a container.
   */
  @NonNull
  public static ItemRecentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecentBinding>inflateInternal(inflater, R.layout.item_recent, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemRecentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemRecentBinding>inflateInternal(inflater, R.layout.item_recent, null, false, component);
  }

  /**
   * The view should be the root of an inflated item_recent layout, since the lookup is keyed on
   * that layout id.
   */
  public static ItemRecentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRecentBinding)bind(component, view, R.layout.item_recent);
  }
}
