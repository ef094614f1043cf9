/*
 * Holds the views of the report row that pairs a radio choice with a text input, along with the
 * menu item shown in that row. Instances come from inflating
 * R.layout.comment_report_input_item_view_holder or from binding a view already built from it.
 * Every factory routes to ViewDataBinding using that layout id, and the overloads without a
 * component use DataBindingUtil's default. A subclass supplies the four views through the
 * protected constructor and implements setData, which writes mData, the field getData reads.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.comment.report.MenuItem;

import com.tencent.podoteng.R;

/**
 * Data binding base for comment_report_input_item_view_holder. The "other reason" choice with its
 * input.
 */
public abstract class CommentReportInputItemViewHolderBinding extends ViewDataBinding {
  /**
   * The text field where the reason is typed.
   */
  @NonNull
  public final AppCompatEditText inputEditTextView;

  /**
   * Declared as a plain View, so only View methods are available on it here.
   */
  @NonNull
  public final View lineView;

  /**
   * The row's root layout.
   */
  @NonNull
  public final ConstraintLayout reportLayout;

  /**
   * The radio button that selects this row as the reason.
   */
  @NonNull
  public final AppCompatRadioButton reportRadioButton;

  @Bindable
  protected MenuItem mData;

  /**
   * Takes the views in parameter order, which is not the order of the slots they were mapped into.
   */
  protected CommentReportInputItemViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText inputEditTextView, View lineView,
      ConstraintLayout reportLayout, AppCompatRadioButton reportRadioButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputEditTextView = inputEditTextView;
    this.lineView = lineView;
    this.reportLayout = reportLayout;
    this.reportRadioButton = reportRadioButton;
  }

  /**
   * The subclass stores the item and flags it for the next binding pass.
   */
  public abstract void setData(@Nullable MenuItem data);

  @Nullable
  public MenuItem getData() {
    return this.mData;
  }

  /**
   * Uses the default component. If attachToRoot is true, the row is added to root.
   */
  @NonNull
  public static CommentReportInputItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Leaves the row without a parent.
   */
  @NonNull
  public static CommentReportInputItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here, with this row's layout id.
   */
  @NonNull
  @Deprecated
  public static CommentReportInputItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommentReportInputItemViewHolderBinding>inflateInternal(inflater, R.layout.comment_report_input_item_view_holder, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and false, so the row is not attached.
   */
  @NonNull
  @Deprecated
  public static CommentReportInputItemViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommentReportInputItemViewHolderBinding>inflateInternal(inflater, R.layout.comment_report_input_item_view_holder, null, false, component);
  }

  /**
   * The view must come from this same layout, or the cast below fails.
   */
  public static CommentReportInputItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Resolves the binding for this layout id and casts it to this type.
   */
  @Deprecated
  public static CommentReportInputItemViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommentReportInputItemViewHolderBinding)bind(component, view, R.layout.comment_report_input_item_view_holder);
  }
}
