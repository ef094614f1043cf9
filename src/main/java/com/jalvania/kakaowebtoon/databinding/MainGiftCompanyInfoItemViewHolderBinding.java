/*
 * Declares the binding for the gift company info list item layout, which exposes a single text
 * view and has no bindable variable. It also provides inflate and bind factories, where the
 * overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated ones.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

public abstract class MainGiftCompanyInfoItemViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView giftText;

  /**
   * No data variable is declared, so the constructor only stores the text view after the
   * superclass is set up.
   */
  protected MainGiftCompanyInfoItemViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView giftText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftText = giftText;
  }

  /**
   * When attachToRoot is true, the inflated view is added to root; when it is false, root is used
   * only for layout parameters.
   */
  @NonNull
  public static MainGiftCompanyInfoItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainGiftCompanyInfoItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainGiftCompanyInfoItemViewHolderBinding>inflateInternal(inflater, R.layout.main_gift_company_info_item_view_holder, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller attaches the returned view.
   */
  @NonNull
  public static MainGiftCompanyInfoItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainGiftCompanyInfoItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainGiftCompanyInfoItemViewHolderBinding>inflateInternal(inflater, R.layout.main_gift_company_info_item_view_holder, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout; the cast in the deprecated overload assumes
   * that layout.
   */
  public static MainGiftCompanyInfoItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainGiftCompanyInfoItemViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MainGiftCompanyInfoItemViewHolderBinding)bind(component, view, R.layout.main_gift_company_info_item_view_holder);
  }
}
