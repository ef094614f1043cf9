/*
 * Declares the typed handle for the placeholder slide layout, which exposes only its root slide
 * container plus a bindable slide item. Static factories inflate that layout or bind an existing
 * view. The overloads without a component pass the default component from DataBindingUtil, so
 * every path ends in inflateInternal or in the base bind with the same layout resource.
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

import com.obnevik.kakaowebtoon.customview.widget.SlideConstraintLayout;
import com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreItem;
import com.tencent.podoteng.R;

public abstract class ItemSlideCardAPlaceBinding extends ViewDataBinding {
  @NonNull
  public final SlideConstraintLayout slideItemExploreSlide;

  /**
   * Stored by the subclass. getData returns it as last set, or null if nothing was set.
   */
  @Bindable
  protected ExploreItem.ExploreSlideItem data;

  /**
   * The container is the only view reference and is assigned once here from the subclass's
   * bindings array.
   */
  protected ItemSlideCardAPlaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlideConstraintLayout slideItemExploreSlide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slideItemExploreSlide = slideItemExploreSlide;
  }

  /**
   * Abstract so that the subclass decides whether storing an item also schedules a rebind.
   */
  public abstract void setData(@Nullable ExploreItem.ExploreSlideItem data);

  @Nullable
  public ExploreItem.ExploreSlideItem getData() {
    return data;
  }

  @NonNull
  public static ItemSlideCardAPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSlideCardAPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters, and the view is added to it only when attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static ItemSlideCardAPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSlideCardAPlaceBinding>inflateInternal(inflater, R.layout.item_slide_card_a_place, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSlideCardAPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return ViewDataBinding.<ItemSlideCardAPlaceBinding>inflateInternal(inflater, R.layout.item_slide_card_a_place, null, false, component);
  }

  /**
   * The result is the cast of what the base bind returns for this layout resource.
   */
  public static ItemSlideCardAPlaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSlideCardAPlaceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSlideCardAPlaceBinding) bind(component, view, R.layout.item_slide_card_a_place);
  }
}
