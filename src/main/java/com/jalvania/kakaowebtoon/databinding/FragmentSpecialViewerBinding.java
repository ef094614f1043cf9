/*
 * Gives the special viewer layout typed references to its six views: the back button, title bar
 * and title, vertical scaling recycler, bottom frame and bottom button. Static inflate and bind
 * methods create the binding. Every path ends in the library's inflateInternal or bind with
 * R.layout.fragment_special_viewer, and the library returns the concrete subclass. Overloads
 * without a component pass DataBindingUtil's default component.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.customview.layout.ScalableRecyclerView;
import com.tencent.podoteng.R;

public abstract class FragmentSpecialViewerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton backButtonImageView;

  @NonNull
  public final AppCompatTextView btnSpecialBottom;

  @NonNull
  public final FrameLayout fmSpecialBottom;

  @NonNull
  public final ConstraintLayout idTopTitle;

  @NonNull
  public final AppCompatTextView titleTextView;

  /**
   * The recycler is of the custom ScalableRecyclerView type, so callers get its own API without
   * casting.
   */
  @NonNull
  public final ScalableRecyclerView viewerVerticalRecyclerView;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass
   * passes 0.
   */
  protected FragmentSpecialViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton backButtonImageView, AppCompatTextView btnSpecialBottom,
      FrameLayout fmSpecialBottom, ConstraintLayout idTopTitle, AppCompatTextView titleTextView,
      ScalableRecyclerView viewerVerticalRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButtonImageView = backButtonImageView;
    this.btnSpecialBottom = btnSpecialBottom;
    this.fmSpecialBottom = fmSpecialBottom;
    this.idTopTitle = idTopTitle;
    this.titleTextView = titleTextView;
    this.viewerVerticalRecyclerView = viewerVerticalRecyclerView;
  }

  @NonNull
  public static FragmentSpecialViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSpecialViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated views are added to root; root still supplies layout
    // parameters when it is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSpecialViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic type argument casts the library's result to this binding type.
    return ViewDataBinding.<FragmentSpecialViewerBinding>inflateInternal(inflater, R.layout.fragment_special_viewer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSpecialViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout parameters from a container.
    return ViewDataBinding.<FragmentSpecialViewerBinding>inflateInternal(inflater, R.layout.fragment_special_viewer, null, false, component);
  }

  public static FragmentSpecialViewerBinding bind(@NonNull View view) {
    // Uses the default component, just as the single-argument inflate does.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSpecialViewerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_special_viewer for the cast to this binding type to hold.
    return (FragmentSpecialViewerBinding)bind(component, view, R.layout.fragment_special_viewer);
  }
}
