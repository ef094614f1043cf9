/*
 * Gives typed access to the back button and the two FrameLayouts of the
 * home_comment_report_dialog_fragment layout, and has no data variables. Instances come from
 * inflate, which creates the tree, or from bind, which wraps an existing one. Both forward to
 * ViewDataBinding with the default component or a given one. The three view references are fixed
 * in the constructor.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

public abstract class HomeCommentReportDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final FrameLayout homeCommentReportContainerLayout;

  /**
   * The arguments must be the views found in the inflated tree; the subclass passes 0 for
   * _localFieldCount because nothing is observed.
   */
  protected HomeCommentReportDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton backButton, FrameLayout containerLayout,
      FrameLayout homeCommentReportContainerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.containerLayout = containerLayout;
    this.homeCommentReportContainerLayout = homeCommentReportContainerLayout;
  }

  /**
   * Passes DataBindingUtil.getDefaultComponent() on to the four-argument overload; when
   * attachToRoot is true, the inflated tree becomes a child of root.
   */
  @NonNull
  public static HomeCommentReportDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeCommentReportDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeCommentReportDialogFragmentBinding>inflateInternal(inflater, R.layout.home_comment_report_dialog_fragment, root, attachToRoot, component);
  }

  /**
   * Uses no parent and no attach, so the caller must add the returned root view to a container
   * itself.
   */
  @NonNull
  public static HomeCommentReportDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeCommentReportDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeCommentReportDialogFragmentBinding>inflateInternal(inflater, R.layout.home_comment_report_dialog_fragment, null, false, component);
  }

  /**
   * Wraps an existing tree from this layout without inflating; the result is cast to this binding
   * type.
   */
  public static HomeCommentReportDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeCommentReportDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (HomeCommentReportDialogFragmentBinding)bind(component, view, R.layout.home_comment_report_dialog_fragment);
  }
}
