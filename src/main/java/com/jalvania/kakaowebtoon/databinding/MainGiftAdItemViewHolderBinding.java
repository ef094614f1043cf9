/*
 * Declares the views of the gift ad list item's layout as public final fields, along with a
 * bindable MainGiftAdViewData slot whose setter subclasses must supply. It also offers static
 * factories that inflate or bind the layout through ViewDataBinding. Overloads without a component
 * argument delegate to the deprecated ones, passing DataBindingUtil's default component.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.framework.repository.main.gift.MainGiftAdViewData;
import com.tencent.podoteng.R;

public abstract class MainGiftAdItemViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout idAdContent;

  @NonNull
  public final ConstraintLayout idAdDefault;

  @NonNull
  public final ConstraintLayout idAdView;

  @NonNull
  public final View idBgColor;

  @NonNull
  public final AppCompatImageView idDefaultAdImage;

  @NonNull
  public final AppCompatTextView idDescriptionText;

  @NonNull
  public final AppCompatTextView idTitleText;

  /**
   * Held here but written only by subclasses through setData; getData returns whatever was last
   * stored, or null.
   */
  @Bindable
  protected MainGiftAdViewData mData;

  /**
   * The views arrive already cast by the subclass, and are stored only after the superclass
   * constructor has run.
   */
  protected MainGiftAdItemViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout idAdContent, ConstraintLayout idAdDefault, ConstraintLayout idAdView, View idBgColor,
      AppCompatImageView idDefaultAdImage, AppCompatTextView idDescriptionText,
      AppCompatTextView idTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.idAdContent = idAdContent;
    this.idAdDefault = idAdDefault;
    this.idAdView = idAdView;
    this.idBgColor = idBgColor;
    this.idDefaultAdImage = idDefaultAdImage;
    this.idDescriptionText = idDescriptionText;
    this.idTitleText = idTitleText;
  }

  /**
   * Implementations decide whether storing the data also schedules a rebind.
   */
  public abstract void setData(@Nullable MainGiftAdViewData data);

  @Nullable
  public MainGiftAdViewData getData() {
    return mData;
  }

  /**
   * The attachToRoot flag is passed straight through, so when it is true the inflated view is
   * added to root.
   */
  @NonNull
  public static MainGiftAdItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate paths end here or in the parameterless-root variant, using the gift ad item layout
   * resource.
   */
  @NonNull
  @Deprecated
  public static MainGiftAdItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainGiftAdItemViewHolderBinding>inflateInternal(inflater, R.layout.main_gift_ad_item_view_holder, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static MainGiftAdItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainGiftAdItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainGiftAdItemViewHolderBinding>inflateInternal(inflater, R.layout.main_gift_ad_item_view_holder, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated from this layout, instead of inflating a new one.
   */
  public static MainGiftAdItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainGiftAdItemViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from the gift ad item layout.
    return (MainGiftAdItemViewHolderBinding)bind(component, view, R.layout.main_gift_ad_item_view_holder);
  }
}
