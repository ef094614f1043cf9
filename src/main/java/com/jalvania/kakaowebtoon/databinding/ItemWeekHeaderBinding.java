/*
 * Gives typed access to the week header item layout: one subtitle text view, plus a String model
 * slot that callers set through the abstract setModel and read with getModel. All static factories
 * reach the data binding runtime with item_week_header and cast the result to this type. The
 * subclass supplies the text view to the constructor.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

public abstract class ItemWeekHeaderBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvSubTitle;

  @Bindable
  protected String mModel;

  /**
   * The single view comes from the subclass's mapped view array.
   */
  protected ItemWeekHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvSubTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSubTitle = tvSubTitle;
  }

  @NonNull
  public static ItemWeekHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and delegates to the overload that takes one.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWeekHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so layout params come only from the item root's own
    // attributes.
    return (ItemWeekHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_week_header, null, false, component);
  }

  @NonNull
  public static ItemWeekHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemWeekHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // A non-null root with attachToRoot false only supplies layout params. With true, the view is
    // also added to root.
    return (ItemWeekHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_week_header, root, attachToRoot, component);
  }

  public static ItemWeekHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWeekHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be inflated from item_week_header for the runtime to return a binding that
    // fits this cast.
    return (ItemWeekHeaderBinding)bind(component, view, R.layout.item_week_header);
  }

  public abstract void setModel(@Nullable String Model);

  @Nullable
  public String getModel() {
    // Returns the stored header text, or null before any setModel call.
    return mModel;
  }
}
