/*
 * Declares typed handles for the gift item layout and its static inflate and bind entry points on
 * top of the data-binding runtime. The handles are two constraint Groups (groupCash, groupOther),
 * a cash icon and cash text, a cover image, a count label and a background View. Overloads without
 * a component fetch DataBindingUtil's default component and forward to the component-taking ones.
 * Those pass layout_item_gift to ViewDataBinding and cast the instance it returns to this type.
 * All handles are final and are set once, in the constructor.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

public abstract class LayoutItemGiftBinding extends ViewDataBinding {

  @NonNull
  public final Group groupCash;

  @NonNull
  public final Group groupOther;

  @NonNull
  public final AppCompatImageView imgCash;

  @NonNull
  public final AppCompatImageView imgCover;

  @NonNull
  public final AppCompatTextView tvCash;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final View viewBg;

  /**
   * Only subclasses can call this, with views already resolved; _localFieldCount goes unchanged to
   * ViewDataBinding, and the concrete subclass passes 0.
   */
  protected LayoutItemGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupCash, Group groupOther, AppCompatImageView imgCash, AppCompatImageView imgCover,
      AppCompatTextView tvCash, AppCompatTextView tvCount, View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupCash = groupCash;
    this.groupOther = groupOther;
    this.imgCash = imgCash;
    this.imgCover = imgCover;
    this.tvCash = tvCash;
    this.tvCount = tvCount;
    this.viewBg = viewBg;
  }

  /**
   * The view should be the root of a tree inflated from layout_item_gift, since the runtime binds
   * it against that layout id.
   */
  public static LayoutItemGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutItemGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemGiftBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutItemGiftBinding)bind(component, view, R.layout.layout_item_gift);
  }

  @Deprecated
  @NonNull
  public static LayoutItemGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: with attachToRoot false, root only
    // supplies layout params.
    return (LayoutItemGiftBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_gift, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller adds the returned root to a
    // hierarchy itself.
    return (LayoutItemGiftBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_item_gift, null, false, component);
  }
}
