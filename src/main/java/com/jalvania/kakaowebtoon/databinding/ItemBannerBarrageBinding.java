/*
 * Declares the binding for the item_banner_barrage layout, exposing a user icon image and a
 * barrage text view. The static inflate overloads build the view tree from the layout, optionally
 * under a parent, and bind wraps views that are already inflated. Variants without a component use
 * the library default, while the deprecated ones accept the component as an Object.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

public abstract class ItemBannerBarrageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgItemTopicBarrageUserIcon;

  @NonNull
  public final AppCompatTextView tvItemTopicBarrageBarrage;

  /**
   * The subclass fills these from slots 1 and 2 of its bindings array and keeps the root layout
   * for itself.
   */
  protected ItemBannerBarrageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgItemTopicBarrageUserIcon, AppCompatTextView tvItemTopicBarrageBarrage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgItemTopicBarrageUserIcon = imgItemTopicBarrageUserIcon;
    this.tvItemTopicBarrageBarrage = tvItemTopicBarrageBarrage;
  }

  @NonNull
  public static ItemBannerBarrageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBannerBarrageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBannerBarrageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false leave the new view unattached.
    return ViewDataBinding.<ItemBannerBarrageBinding>inflateInternal(inflater, R.layout.item_banner_barrage, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemBannerBarrageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the caller's parent and attach choice through with this layout id.
    return ViewDataBinding.<ItemBannerBarrageBinding>inflateInternal(inflater, R.layout.item_banner_barrage, root, attachToRoot, component);
  }

  public static ItemBannerBarrageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBannerBarrageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_banner_barrage.
    return (ItemBannerBarrageBinding)bind(component, view, R.layout.item_banner_barrage);
  }
}
