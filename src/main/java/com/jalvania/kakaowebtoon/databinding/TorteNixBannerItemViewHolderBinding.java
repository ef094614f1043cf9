/*
 * Declares the binding for the cash-history banner item layout
 * (R.layout.cash_history_banner_item_view_holder). It exposes the nine views marked with ids and
 * has no bindable variables, so callers set content through the view fields directly. The inflate
 * and bind overloads without a component add DataBindingUtil's default component and pass down to
 * the forms that call inflateInternal or ViewDataBinding.bind with this layout.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.customview.widget.FitHeightImageView;
import com.tencent.podoteng.R;

public abstract class TorteNixBannerItemViewHolderBinding extends ViewDataBinding {
  /**
   * autoPayGroup and notAutoPayGroup are ConstraintLayout groups, so changing the visibility of
   * either group changes it for every view the group references at once.
   */
  @NonNull
  public final Group autoPayGroup;

  @NonNull
  public final FitHeightImageView banner;

  @NonNull
  public final AppCompatTextView detailText;

  @NonNull
  public final View dividerView;

  @NonNull
  public final Group notAutoPayGroup;

  @NonNull
  public final AppCompatTextView passSubTextInBanner;

  @NonNull
  public final AppCompatTextView passSubTextNotBanner;

  @NonNull
  public final AppCompatTextView passTextInBanner;

  @NonNull
  public final AppCompatTextView passTextNotBanner;

  /**
   * Views arrive in parameter order and are stored unchanged. The subclass has to pass them in
   * exactly this order, because the constructor cannot tell views of the same type apart.
   */
  protected TorteNixBannerItemViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group autoPayGroup, FitHeightImageView banner,
      AppCompatTextView detailText, View dividerView, Group notAutoPayGroup,
      AppCompatTextView passSubTextInBanner, AppCompatTextView passSubTextNotBanner,
      AppCompatTextView passTextInBanner, AppCompatTextView passTextNotBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoPayGroup = autoPayGroup;
    this.banner = banner;
    this.detailText = detailText;
    this.dividerView = dividerView;
    this.notAutoPayGroup = notAutoPayGroup;
    this.passSubTextInBanner = passSubTextInBanner;
    this.passSubTextNotBanner = passSubTextNotBanner;
    this.passTextInBanner = passTextInBanner;
    this.passTextNotBanner = passTextNotBanner;
  }

  /**
   * Uses the default component. When attachToRoot is false, root only supplies layout params and
   * the returned root is not added to it.
   */
  @NonNull
  public static TorteNixBannerItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TorteNixBannerItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Always inflates without a parent and without attaching, so the caller must add the root view
   * itself.
   */
  @Deprecated
  @NonNull
  public static TorteNixBannerItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<TorteNixBannerItemViewHolderBinding>inflateInternal(inflater, R.layout.cash_history_banner_item_view_holder, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static TorteNixBannerItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<TorteNixBannerItemViewHolderBinding>inflateInternal(inflater, R.layout.cash_history_banner_item_view_holder, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps an already-inflated view of this layout with the default component.
   */
  public static TorteNixBannerItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated. Use {@link #bind(View)}
   */
  @Deprecated
  public static TorteNixBannerItemViewHolderBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Casts the result of ViewDataBinding.bind for this layout. A view from another layout fails
    // inside that call instead of producing this type.
    return (TorteNixBannerItemViewHolderBinding)bind(bindingComponent, view, R.layout.cash_history_banner_item_view_holder);
  }
}
