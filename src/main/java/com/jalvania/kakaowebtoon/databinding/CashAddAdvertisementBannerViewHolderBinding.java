/*
 * Declares the data-binding class for the cash-add advertisement banner view holder. It holds one
 * image view and a bindable CashAdBannerData variable. The static inflate and bind overloads all
 * target one layout resource through the ViewDataBinding helpers. The default-component forms
 * delegate to the deprecated forms that take an explicit component. A concrete subclass implements
 * setData and the rebinding logic, while getData here returns whatever value was last stored.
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

import com.obnevik.kakaowebtoon.framework.repository.menu.cashadd.CashAdBannerData;
import com.tencent.podoteng.R;

public abstract class CashAddAdvertisementBannerViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView adImage;

  @Bindable
  protected CashAdBannerData data;

  protected CashAddAdvertisementBannerViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView adImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adImage = adImage;
  }

  /**
   * Subclasses decide what storing a new value does, for example whether it marks the binding
   * dirty.
   */
  public abstract void setData(@Nullable CashAdBannerData data);

  @Nullable
  public CashAdBannerData getData() {
    // Returns null until setData has stored a value.
    return data;
  }

  @NonNull
  public static CashAddAdvertisementBannerViewHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CashAddAdvertisementBannerViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached using the given component and casts the created binding to this type.
    return ViewDataBinding.<CashAddAdvertisementBannerViewHolderBinding>inflateInternal(inflater, R.layout.cash_add_advertisement_banner_view_holder, null, false, component);
  }

  @NonNull
  public static CashAddAdvertisementBannerViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CashAddAdvertisementBannerViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root and attachToRoot go straight to the library, so attaching is handled there.
    return ViewDataBinding.<CashAddAdvertisementBannerViewHolderBinding>inflateInternal(inflater, R.layout.cash_add_advertisement_banner_view_holder, root, attachToRoot, component);
  }

  public static CashAddAdvertisementBannerViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CashAddAdvertisementBannerViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding class to create. The cast assumes it
    // is this class or a subclass.
    return (CashAddAdvertisementBannerViewHolderBinding)bind(component, view, R.layout.cash_add_advertisement_banner_view_holder);
  }
}
