/*
 * Declares the single image handle for item_ugc_push_picture and the static ways to get a binding
 * for it; this layout has no model variable, so there is no setter or getter. The inflate
 * overloads end in inflateInternal with the layout id and the bind overloads in
 * ViewDataBinding.bind with that id, so all return the binding built for this layout.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

/**
 * Data binding base for item_ugc_push_picture. A picture of the post, or the add button.
 */
public abstract class ItemVelteViaPictureBinding extends ViewDataBinding {
  /**
   * Image view passed in from mapped slot 1.
   */
  @NonNull
  public final AppCompatImageView imgItemVelteViaPicture;

  /**
   * The subclass passes 0 for _localFieldCount, so no observable field is watched.
   */
  protected ItemVelteViaPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgItemVelteViaPicture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgItemVelteViaPicture = imgItemVelteViaPicture;
  }

  /**
   * Uses the default component; root supplies layout parameters when given, and attachToRoot also
   * adds the views to it.
   */
  @NonNull
  public static ItemVelteViaPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ItemVelteViaPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed through, and the layout id item_ugc_push_picture selects what is
   * inflated.
   */
  @NonNull
  @Deprecated
  public static ItemVelteViaPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVelteViaPictureBinding>inflateInternal(inflater, R.layout.item_ugc_push_picture, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemVelteViaPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemVelteViaPictureBinding>inflateInternal(inflater, R.layout.item_ugc_push_picture, null, false, component);
  }

  /**
   * The view should be the root of an inflated item_ugc_push_picture layout, since the lookup is
   * by that layout id.
   */
  public static ItemVelteViaPictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVelteViaPictureBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVelteViaPictureBinding)bind(component, view, R.layout.item_ugc_push_picture);
  }
}
