/*
 * Holds typed references to the six views of the item_free_plus_action row, an image, a text and a
 * container each for a category and a rank, and offers static entry points that either bind an
 * already inflated view or inflate the layout. Every bind and inflate overload ends in one of two
 * base-class calls keyed by R.layout.item_free_plus_action, and the result is cast to this type.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

public abstract class ItemFreePlusActionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgItemActionCategory;

  @NonNull
  public final AppCompatImageView imgItemActionRank;

  @NonNull
  public final LinearLayoutCompat linearItemActionCategory;

  @NonNull
  public final LinearLayoutCompat linearItemActionRank;

  @NonNull
  public final AppCompatTextView tvItemActionCategory;

  @NonNull
  public final AppCompatTextView tvItemActionRank;

  /**
   * Only subclasses call this, after the view tree has been mapped; the six view arguments are
   * kept as final fields, and _localFieldCount tells the base class how many observable fields it
   * must track.
   */
  protected ItemFreePlusActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgItemActionCategory, AppCompatImageView imgItemActionRank,
      LinearLayoutCompat linearItemActionCategory, LinearLayoutCompat linearItemActionRank,
      AppCompatTextView tvItemActionCategory, AppCompatTextView tvItemActionRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgItemActionCategory = imgItemActionCategory;
    this.imgItemActionRank = imgItemActionRank;
    this.linearItemActionCategory = linearItemActionCategory;
    this.linearItemActionRank = linearItemActionRank;
    this.tvItemActionCategory = tvItemActionCategory;
    this.tvItemActionRank = tvItemActionRank;
  }

  public static ItemFreePlusActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFreePlusActionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built for the view, so the cast relies on the
    // view having been inflated from item_free_plus_action.
    return (ItemFreePlusActionBinding)bind(component, view, R.layout.item_free_plus_action);
  }

  @NonNull
  public static ItemFreePlusActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFreePlusActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent and attachToRoot false leaves the new root unattached, so the
    // caller must add it to a parent itself.
    return inflate(inflater, (ViewGroup)null, false, component);
  }

  @NonNull
  public static ItemFreePlusActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFreePlusActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemFreePlusActionBinding)inflateInternal(inflater, R.layout.item_free_plus_action, root, attachToRoot, component);
  }
}
