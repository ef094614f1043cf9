/*
 * Data-binding base for the coupon_fragment layout: it exposes twelve views and two bindable
 * MenuClickListener holders, one for the back action and one for the OK action. The subclass
 * implements the setters and, in CouponFragmentBindingImpl, attaches view click listeners that
 * read these holders when a click happens. The static inflate and bind factories all go through
 * ViewDataBinding with R.layout.coupon_fragment, and the shorter overloads supply
 * DataBindingUtil's default component.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.app.menu.MenuClickListener;
import com.obnevik.kakaowebtoon.customview.widget.DrawableLeftTopTextView;
import com.tencent.podoteng.R;

public abstract class CouponFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton backButton;

  /**
   * In the Impl this is mapped slot 3, a child of the FrameLayout root, not the root itself.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final AppCompatEditText couponEditText;

  @NonNull
  public final AppCompatTextView couponPolicy;

  @NonNull
  public final AppCompatTextView customerInquiry;

  @NonNull
  public final View gradientView;

  @NonNull
  public final DrawableLeftTopTextView noticeText;

  @NonNull
  public final DrawableLeftTopTextView noticeText2;

  @NonNull
  public final DrawableLeftTopTextView noticeText3;

  @NonNull
  public final AppCompatTextView okButton;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final View underlineView;

  @Bindable
  protected MenuClickListener onBackClickHolder;

  @Bindable
  protected MenuClickListener onOkClickHolder;

  protected CouponFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton backButton, ConstraintLayout containerLayout,
      AppCompatEditText couponEditText, AppCompatTextView couponPolicy,
      AppCompatTextView customerInquiry, View gradientView, DrawableLeftTopTextView noticeText,
      DrawableLeftTopTextView noticeText2, DrawableLeftTopTextView noticeText3,
      AppCompatTextView okButton, AppCompatTextView titleTextView, View underlineView) {
    // _localFieldCount is 0 in the Impl, because no observable fields are tracked and
    // onFieldChange always returns false.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.containerLayout = containerLayout;
    this.couponEditText = couponEditText;
    this.couponPolicy = couponPolicy;
    this.customerInquiry = customerInquiry;
    this.gradientView = gradientView;
    this.noticeText = noticeText;
    this.noticeText2 = noticeText2;
    this.noticeText3 = noticeText3;
    this.okButton = okButton;
    this.titleTextView = titleTextView;
    this.underlineView = underlineView;
  }

  /**
   * In the Impl, setting this marks bit 0x1 and requests a rebind, but the click wiring does not
   * depend on that bit.
   */
  public abstract void setOnBackClickHolder(@Nullable MenuClickListener onBackClickHolder);

  @Nullable
  public MenuClickListener getOnBackClickHolder() {
    return onBackClickHolder;
  }

  /**
   * In the Impl, setting this marks bit 0x2 and requests a rebind, for the same reason as the back
   * holder.
   */
  public abstract void setOnOkClickHolder(@Nullable MenuClickListener onOkClickHolder);

  @Nullable
  public MenuClickListener getOnOkClickHolder() {
    return onOkClickHolder;
  }

  @NonNull
  public static CouponFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CouponFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates coupon_fragment and returns its binding, attaching to root only
    // when attachToRoot is true.
    return ViewDataBinding.<CouponFragmentBinding>inflateInternal(inflater, R.layout.coupon_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CouponFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CouponFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, leaving the caller to place getRoot() in a
    // hierarchy.
    return ViewDataBinding.<CouponFragmentBinding>inflateInternal(inflater, R.layout.coupon_fragment, null, false, component);
  }

  public static CouponFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CouponFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from coupon_fragment, so the binding created for it is this
    // subtype.
    return (CouponFragmentBinding)bind(component, view, R.layout.coupon_fragment);
  }
}
