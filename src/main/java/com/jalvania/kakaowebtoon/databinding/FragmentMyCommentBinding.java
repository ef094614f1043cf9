/*
 * Gives typed access to five views of fragment_my_comment: a back button, a gradient view, an
 * IndicatorTabView, a title text view and a ViewPager. It creates the binding by inflating that
 * layout or by binding an existing root. Factories without a component take DataBindingUtil's
 * default component and call the deprecated overloads. Those overloads give ViewDataBinding the
 * layout id and cast the returned binding to this type.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.obnevik.kakaowebtoon.customview.widget.IndicatorTabView;
import com.tencent.podoteng.R;

public abstract class FragmentMyCommentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final View mainGradientView;

  @NonNull
  public final IndicatorTabView tabMyComment;

  @NonNull
  public final AppCompatTextView titleTextView;

  /**
   * A classic ViewPager, not the ViewPager2 used by the gift content binding.
   */
  @NonNull
  public final ViewPager vpMyComment;

  /**
   * Fields are assigned from the parameters in order, so a subclass must pass views matching these
   * types and positions.
   */
  protected FragmentMyCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton backButton, View mainGradientView, IndicatorTabView tabMyComment,
      AppCompatTextView titleTextView, ViewPager vpMyComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.mainGradientView = mainGradientView;
    this.tabMyComment = tabMyComment;
    this.titleTextView = titleTextView;
    this.vpMyComment = vpMyComment;
  }

  public static FragmentMyCommentBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless one was set on DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving placement to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from fragment_my_comment.
    return (FragmentMyCommentBinding)bind(component, view, R.layout.fragment_my_comment);
  }

  @Deprecated
  @NonNull
  public static FragmentMyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; with attachToRoot true the inflated tree is added to root, otherwise root
    // only supplies layout params.
    return (FragmentMyCommentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_comment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentMyCommentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_comment, null, false, component);
  }
}
