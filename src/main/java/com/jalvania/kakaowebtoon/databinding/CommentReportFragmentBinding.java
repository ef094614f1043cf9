/*
 * Base binding for the comment report screen. It holds a back button, the reasons list with its
 * empty-state text, an input field for another reason, the report button, a mask view and the
 * containing ConstraintLayout. It also has one bindable variable, the report view model. The
 * inflate overloads end in ViewDataBinding.inflateInternal and the bind overloads in
 * ViewDataBinding.bind with this layout id, and the implementation supplies setVm. The view fields
 * are final and set once in the constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.obnevik.kakaowebtoon.framework.viewmodel.comment.report.CommentReportViewModel;

import com.tencent.podoteng.R;

/**
 * Data binding base for comment_report_fragment. The report reasons, the input for another reason
 * and the report button.
 */
public abstract class CommentReportFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final AppCompatEditText inputEditTextView;

  /**
   * This is a plain View, not a widget subclass, and the implementation fills it from slot 6.
   */
  @NonNull
  public final View maskView;

  @NonNull
  public final AppCompatTextView reportButton;

  @NonNull
  public final AppCompatTextView reportListNoDataTextView;

  @NonNull
  public final RecyclerView reportListRecyclerView;

  /**
   * Null until setVm runs; getVm returns it as stored.
   */
  @Bindable
  protected CommentReportViewModel mVm;

  /**
   * Argument order differs from slot order. containerLayout is the root in slot 0 while backButton
   * comes from slot 1, and the implementation passes each slot in the order of these parameters.
   */
  protected CommentReportFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton backButton, ConstraintLayout containerLayout,
      AppCompatEditText inputEditTextView, View maskView, AppCompatTextView reportButton,
      AppCompatTextView reportListNoDataTextView, RecyclerView reportListRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.containerLayout = containerLayout;
    this.inputEditTextView = inputEditTextView;
    this.maskView = maskView;
    this.reportButton = reportButton;
    this.reportListNoDataTextView = reportListNoDataTextView;
    this.reportListRecyclerView = reportListRecyclerView;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind.
   */
  public abstract void setVm(@Nullable CommentReportViewModel vm);

  @Nullable
  public CommentReportViewModel getVm() {
    return this.mVm;
  }

  @NonNull
  public static CommentReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommentReportFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must return or attach the root
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentReportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommentReportFragmentBinding>inflateInternal(inflater, R.layout.comment_report_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CommentReportFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommentReportFragmentBinding>inflateInternal(inflater, R.layout.comment_report_fragment, null, false, component);
  }

  public static CommentReportFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentReportFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommentReportFragmentBinding)bind(component, view, R.layout.comment_report_fragment);
  }
}
