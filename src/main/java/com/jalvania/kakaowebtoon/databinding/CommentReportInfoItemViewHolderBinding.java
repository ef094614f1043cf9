/*
 * Holds the views of one report info row together with the menu item the row shows, and creates
 * that holder either by inflating R.layout.comment_report_info_item_view_holder or by attaching to
 * a view already built from it. Every factory ends in a ViewDataBinding call keyed by that layout,
 * and overloads without a component pass DataBindingUtil's default one. A concrete subclass fills
 * the two view fields through the protected constructor and implements setData, which writes
 * mData, the field getData returns.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.comment.report.MenuItem;

import com.tencent.podoteng.R;

/**
 * Data binding base for comment_report_info_item_view_holder. A note under the reasons.
 */
public abstract class CommentReportInfoItemViewHolderBinding extends ViewDataBinding {
  /**
   * The row's text view, handed in by the subclass constructor from the view tree it mapped.
   */
  @NonNull
  public final AppCompatTextView infoTextView;

  /**
   * The row's outer layout, which is the root of the inflated tree.
   */
  @NonNull
  public final ConstraintLayout reportInfoLayout;

  @Bindable
  protected MenuItem mData;

  /**
   * Stores the views before any binding pass can run, because the subclass only requests a rebind
   * after this returns.
   */
  protected CommentReportInfoItemViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView infoTextView, ConstraintLayout reportInfoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoTextView = infoTextView;
    this.reportInfoLayout = reportInfoLayout;
  }

  /**
   * Left abstract so the subclass can both store the item and flag it for the next binding pass.
   */
  public abstract void setData(@Nullable MenuItem data);

  @Nullable
  public MenuItem getData() {
    return this.mData;
  }

  /**
   * Uses the default component. If attachToRoot is true, root becomes the parent of the inflated
   * row.
   */
  @NonNull
  public static CommentReportInfoItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the caller must add the row to a parent itself.
   */
  @NonNull
  public static CommentReportInfoItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Funnels every inflate overload into inflateInternal with this row's layout id.
   */
  @NonNull
  @Deprecated
  public static CommentReportInfoItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommentReportInfoItemViewHolderBinding>inflateInternal(inflater, R.layout.comment_report_info_item_view_holder, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the result stays detached.
   */
  @NonNull
  @Deprecated
  public static CommentReportInfoItemViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommentReportInfoItemViewHolderBinding>inflateInternal(inflater, R.layout.comment_report_info_item_view_holder, null, false, component);
  }

  /**
   * Expects a view inflated from this same layout. Otherwise the cast in the overload below fails.
   */
  public static CommentReportInfoItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for the given layout id and casts the result to this type.
   */
  @Deprecated
  public static CommentReportInfoItemViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommentReportInfoItemViewHolderBinding)bind(component, view, R.layout.comment_report_info_item_view_holder);
  }
}
