/*
 * Holds typed references to the five views of a special-section list item, plus three bindable
 * variables: a click listener, the item position and the view data. Callers create the binding
 * through the inflate or bind overloads, which all resolve the main_special_item_view_holder
 * layout through the library. Variables are then supplied either through the typed setters or
 * through setVariable on the concrete subclass. Each getter returns whatever the subclass setter
 * last stored, and is null until that setter runs.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.app.main.spacial.ImageClickListener;
import com.obnevik.kakaowebtoon.customview.layout.RectTextAnimateView;
import com.obnevik.kakaowebtoon.customview.widget.FitWidthImageView;
import com.obnevik.kakaowebtoon.customview.widget.ScrollableImageView;
import com.obnevik.kakaowebtoon.customview.widget.SideBySideView;
import com.obnevik.kakaowebtoon.framework.repository.main.special.MainSpecialViewData;
import com.tencent.podoteng.R;

public abstract class MainSpecialItemViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final ScrollableImageView bgImageView;

  @NonNull
  public final SideBySideView characterView;

  @NonNull
  public final FitWidthImageView decoImageView;

  @NonNull
  public final RectTextAnimateView labelTextView;

  @NonNull
  public final AppCompatImageView titleImageView;

  @Bindable
  protected ImageClickListener clickHolder;

  /**
   * This is a boxed Integer, so an unset position reads as null rather than 0.
   */
  @Bindable
  protected Integer position;

  @Bindable
  protected MainSpecialViewData data;

  protected MainSpecialItemViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ScrollableImageView bgImageView, SideBySideView characterView,
      FitWidthImageView decoImageView, RectTextAnimateView labelTextView,
      AppCompatImageView titleImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgImageView = bgImageView;
    this.characterView = characterView;
    this.decoImageView = decoImageView;
    this.labelTextView = labelTextView;
    this.titleImageView = titleImageView;
  }

  /**
   * The concrete subclass implements this by storing the value into the protected field that
   * getClickHolder returns.
   */
  public abstract void setClickHolder(@Nullable ImageClickListener clickHolder);

  @Nullable
  public ImageClickListener getClickHolder() {
    return clickHolder;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return position;
  }

  public abstract void setData(@Nullable MainSpecialViewData data);

  @Nullable
  public MainSpecialViewData getData() {
    return data;
  }

  @NonNull
  public static MainSpecialItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainSpecialItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Same path as the other overloads: parent and attachToParent go to the library, which decides
    // whether to attach.
    return ViewDataBinding.<MainSpecialItemViewHolderBinding>inflateInternal(inflater, R.layout.main_special_item_view_holder, parent, attachToParent, component);
  }

  @NonNull
  public static MainSpecialItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainSpecialItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainSpecialItemViewHolderBinding>inflateInternal(inflater, R.layout.main_special_item_view_holder, null, false, component);
  }

  public static MainSpecialItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainSpecialItemViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This calls the inherited bind that takes a layout id, not this overload again, and the
    // result is cast to this type.
    return (MainSpecialItemViewHolderBinding)bind(component, view, R.layout.main_special_item_view_holder);
  }
}
