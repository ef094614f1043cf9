/*
 * Declares the binding for an item layout holding a root ConstraintLayout and a radio button,
 * exposing both as public final fields alongside a bindable MenuItem. Callers get an instance from
 * inflate, which builds the layout's views, or from bind, which wraps views already inflated from
 * that layout. The concrete subclass supplies setData. Overloads without a component use
 * DataBindingUtil's default component and forward to the deprecated overloads that take one.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

import app.comment.report.MenuItem;

public abstract class CommentReportRadioItemViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout reportLayout;

  @NonNull
  public final AppCompatRadioButton reportRadioButton;

  /**
   * Written only through setData in the subclass; getData returns it, giving null before any item
   * is set.
   */
  @Bindable
  protected MenuItem mData;

  /**
   * The views arrive already located, and the count tells the base class how many observable
   * fields to track.
   */
  protected CommentReportRadioItemViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout reportLayout, AppCompatRadioButton reportRadioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reportLayout = reportLayout;
    this.reportRadioButton = reportRadioButton;
  }

  /**
   * Implemented by the subclass, which stores the item without scheduling a rebind.
   */
  public abstract void setData(@Nullable MenuItem Data);

  @Nullable
  public MenuItem getData() {
    return mData;
  }

  @NonNull
  public static CommentReportRadioItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters for the outer view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentReportRadioItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommentReportRadioItemViewHolderBinding>inflateInternal(inflater, R.layout.comment_report_radio_item_view_holder, root, attachToRoot, component);
  }

  @NonNull
  public static CommentReportRadioItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommentReportRadioItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the outer view gets no layout parameters from a container until one
    // adds it.
    return ViewDataBinding.<CommentReportRadioItemViewHolderBinding>inflateInternal(inflater, R.layout.comment_report_radio_item_view_holder, null, false, component);
  }

  public static CommentReportRadioItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentReportRadioItemViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for view built against this layout id, cast to this type.
    return (CommentReportRadioItemViewHolderBinding)bind(component, view, R.layout.comment_report_radio_item_view_holder);
  }
}
