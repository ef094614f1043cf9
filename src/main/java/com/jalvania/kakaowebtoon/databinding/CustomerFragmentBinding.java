/*
 * Declares the data binding for the customer_fragment layout: ten view fields that the subclass
 * constructor fills, and one bindable variable, the back-click holder. The getter is concrete but
 * the setter is abstract, so the subclass decides how setting the holder marks pending work. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout id and a binding
 * component, and both bind overloads end in the library's bind for the same layout. Overloads that
 * take no component use DataBindingUtil.getDefaultComponent().
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.app.menu.MenuClickListener;
import com.tencent.podoteng.R;

public abstract class CustomerFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final AppCompatTextView customerInquiry;

  @NonNull
  public final ConstraintLayout customerLayout;

  @NonNull
  public final AppCompatTextView faq;

  @NonNull
  public final View gradientView;

  @NonNull
  public final AppCompatTextView rightsReport;

  @NonNull
  public final AppCompatImageView rightsReportImageView;

  @NonNull
  public final AppCompatTextView serviceInfo;

  @NonNull
  public final Space space;

  @NonNull
  public final AppCompatTextView titleTextView;

  /**
   * Bindable, so a change can be reported to observers under its binding id. It stays null until
   * set, and the subclass ignores back clicks while it is null.
   */
  @Bindable
  protected MenuClickListener mOnBackClickHolder;

  /**
   * The subclass casts each view argument out of its slot array, so the parameter order here need
   * not match the slot numbers.
   */
  protected CustomerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton backButton, AppCompatTextView customerInquiry,
      ConstraintLayout customerLayout, AppCompatTextView faq, View gradientView,
      AppCompatTextView rightsReport, AppCompatImageView rightsReportImageView,
      AppCompatTextView serviceInfo, Space space, AppCompatTextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.customerInquiry = customerInquiry;
    this.customerLayout = customerLayout;
    this.faq = faq;
    this.gradientView = gradientView;
    this.rightsReport = rightsReport;
    this.rightsReportImageView = rightsReportImageView;
    this.serviceInfo = serviceInfo;
    this.space = space;
    this.titleTextView = titleTextView;
  }

  @Nullable
  public MenuClickListener getOnBackClickHolder() {
    return mOnBackClickHolder;
  }

  public abstract void setOnBackClickHolder(@Nullable MenuClickListener onBackClickHolder);

  @NonNull
  public static CustomerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null root and attachToRoot false, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CustomerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes the layout id with no root and no attaching, so the inflated root gets no layout
    // params from a container.
    return ViewDataBinding.<CustomerFragmentBinding>inflateInternal(inflater,
        R.layout.customer_fragment, null, false, component);
  }

  @NonNull
  @Deprecated
  public static CustomerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomerFragmentBinding>inflateInternal(inflater,
        R.layout.customer_fragment, root, attachToRoot, component);
  }

  public static CustomerFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomerFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was bound with this layout's binding; a view from another layout
    // fails here.
    return (CustomerFragmentBinding)bind(component, view, R.layout.customer_fragment);
  }
}
