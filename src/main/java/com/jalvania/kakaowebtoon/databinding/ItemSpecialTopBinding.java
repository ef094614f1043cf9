/*
 * Gives typed access to the item_special_top layout: a top image, a flex layout for tags and a
 * text view. It declares no data variable, so there is no setter or getter, and what the views
 * show comes from writing to the three public fields. The static inflate methods create an
 * instance from the layout, and the bind methods attach one to a view already inflated from it;
 * ItemSpecialTopBindingImpl supplies the mapped views.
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

import com.google.android.flexbox.FlexboxLayout;

import com.tencent.podoteng.R;

/**
 * Data binding base for item_special_top. The head of a special: its top image (the fragment reads its
 * on-screen rect to toggle the title bar), title and brand tags (its holder sets both).
 */
public abstract class ItemSpecialTopBinding extends ViewDataBinding {
  /**
   * The top image, which the subclass passes from slot 3 of its mapped views.
   */
  @NonNull
  public final AppCompatImageView imgSpecial;

  /**
   * FlexboxLayout container for the tags, taken from slot 2.
   */
  @NonNull
  public final FlexboxLayout tagLayout;

  /**
   * Text view from slot 1.
   */
  @NonNull
  public final AppCompatTextView tvItemSpecialTopDes;

  /**
   * Views arrive in alphabetical order of their names: image, tag layout, then text.
   */
  protected ItemSpecialTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgSpecial, FlexboxLayout tagLayout,
      AppCompatTextView tvItemSpecialTopDes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgSpecial = imgSpecial;
    this.tagLayout = tagLayout;
    this.tvItemSpecialTopDes = tvItemSpecialTopDes;
  }

  @NonNull
  public static ItemSpecialTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSpecialTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpecialTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSpecialTopBinding>inflateInternal(inflater, R.layout.item_special_top, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSpecialTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller places the view.
    return ViewDataBinding.<ItemSpecialTopBinding>inflateInternal(inflater, R.layout.item_special_top, null, false, component);
  }

  public static ItemSpecialTopBinding bind(@NonNull View view) {
    // For a view that was already inflated from item_special_top, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpecialTopBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSpecialTopBinding)bind(component, view, R.layout.item_special_top);
  }
}
