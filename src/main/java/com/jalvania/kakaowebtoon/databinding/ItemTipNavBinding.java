/*
 * Declares the item_tip_nav layout's binding type: an image view, a text view and a bindable
 * ExploreTips value held in mData. A subclass stores the value through the abstract setData, and
 * getData returns whatever was last stored. The static inflate and bind overloads pass the
 * item_tip_nav layout id to ViewDataBinding, using the default component when none is given.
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

import com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreItem;
import com.tencent.podoteng.R;

public abstract class ItemTipNavBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgItemTipNav;

  @NonNull
  public final AppCompatTextView tvItemTipNav;

  /**
   * Holds the last value given to setData; it stays null until then.
   */
  @Bindable
  protected ExploreItem.ExploreTips mData;

  /**
   * The two view references come from the subclass's bindings array; the root is held by the
   * subclass.
   */
  protected ItemTipNavBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgItemTipNav, AppCompatTextView tvItemTipNav) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgItemTipNav = imgItemTipNav;
    this.tvItemTipNav = tvItemTipNav;
  }

  /**
   * A subclass decides what storing the value triggers; getData only returns mData.
   */
  public abstract void setData(@Nullable ExploreItem.ExploreTips data);

  @Nullable
  public ExploreItem.ExploreTips getData() {
    return mData;
  }

  @NonNull
  public static ItemTipNavBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTipNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds a new, detached item_tip_nav view with its binding; the caller adds the root view to
    // a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_tip_nav, null, false, component);
  }

  @NonNull
  public static ItemTipNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTipNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_tip_nav, root, attachToRoot, component);
  }

  public static ItemTipNavBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTipNavBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from item_tip_nav.
    return (ItemTipNavBinding)bind(component, view, R.layout.item_tip_nav);
  }
}
