/*
 * Holds the views of a report row that has a radio button, a description and an extra text view,
 * along with the menu item shown in that row. Instances are made by inflating
 * R.layout.comment_report_link_item_view_holder or by binding an existing view of that layout.
 * Each factory goes through ViewDataBinding with that layout id, and the overloads without a
 * component use DataBindingUtil's default. The subclass passes the four views into the protected
 * constructor and implements setData, which fills mData for getData to return.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.comment.report.MenuItem;

import com.tencent.podoteng.R;

/**
 * Data binding base for comment_report_link_item_view_holder. The generated subclass supplies the
 * setters and the rebinding logic.
 */
public abstract class CommentReportLinkItemViewHolderBinding extends ViewDataBinding {
  /**
   * The row's description text.
   */
  @NonNull
  public final AppCompatTextView reportDescriptionTextView;

  /**
   * The row's root layout.
   */
  @NonNull
  public final ConstraintLayout reportLayout;

  /**
   * A second text view in the row, separate from the description.
   */
  @NonNull
  public final AppCompatTextView reportMoreTextView;

  /**
   * The radio button for choosing this row.
   */
  @NonNull
  public final AppCompatRadioButton reportRadioButton;

  @Bindable
  protected MenuItem mData;

  /**
   * The views arrive in alphabetical field order, not in the order they sit in the layout.
   */
  protected CommentReportLinkItemViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView reportDescriptionTextView,
      ConstraintLayout reportLayout, AppCompatTextView reportMoreTextView,
      AppCompatRadioButton reportRadioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reportDescriptionTextView = reportDescriptionTextView;
    this.reportLayout = reportLayout;
    this.reportMoreTextView = reportMoreTextView;
    this.reportRadioButton = reportRadioButton;
  }

  /**
   * Implemented by the subclass, which stores the item and requests a rebind.
   */
  public abstract void setData(@Nullable MenuItem data);

  /**
   * Returns whatever setData stored last, or null if it was never called.
   */
  @Nullable
  public MenuItem getData() {
    return this.mData;
  }

  /**
   * Default component. If attachToRoot is true, root becomes the parent.
   */
  @NonNull
  public static CommentReportLinkItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent.
   */
  @NonNull
  public static CommentReportLinkItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here with this layout id.
   */
  @NonNull
  @Deprecated
  public static CommentReportLinkItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommentReportLinkItemViewHolderBinding>inflateInternal(inflater, R.layout.comment_report_link_item_view_holder, root, attachToRoot, component);
  }

  /**
   * Uses a null parent and false, so the result is detached.
   */
  @NonNull
  @Deprecated
  public static CommentReportLinkItemViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommentReportLinkItemViewHolderBinding>inflateInternal(inflater, R.layout.comment_report_link_item_view_holder, null, false, component);
  }

  /**
   * The view must be built from this layout, or the cast in the next method fails.
   */
  public static CommentReportLinkItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding by layout id and casts it to this type.
   */
  @Deprecated
  public static CommentReportLinkItemViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommentReportLinkItemViewHolderBinding)bind(component, view, R.layout.comment_report_link_item_view_holder);
  }
}
