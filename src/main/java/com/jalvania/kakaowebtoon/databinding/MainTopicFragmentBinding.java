/*
 * Declares the typed view handles for the main_topic_fragment layout and the static entry points
 * that create them. Callers either use an inflate overload to build the view tree from the layout,
 * or use bind to wrap a tree that already exists. Every path ends in the ViewDataBinding helpers
 * keyed by R.layout.main_topic_fragment. A subclass fills each final field once through the
 * protected constructor, so the view handles never change for the life of a binding.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.SwipeDisableViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.obnevik.kakaowebtoon.customview.layout.StatusBarConstraintLayout;
import com.tencent.podoteng.R;

/**
 * Abstract with a protected constructor, so instances come from a subclass that locates the views
 * and passes them in, while callers hold this type.
 */
public abstract class MainTopicFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView background;

  @NonNull
  public final StatusBarConstraintLayout bottomLayout;

  @NonNull
  public final SwipeDisableViewPager bottomViewPager;

  @NonNull
  public final RadioGroup buttonLayout;

  @NonNull
  public final CoordinatorLayout coordinatorTopic;

  @NonNull
  public final View gradient;

  @NonNull
  public final RadioButton hotButton;

  @NonNull
  public final RadioButton newestButton;

  @NonNull
  public final RecyclerView rvTopic;

  @NonNull
  public final StatusBarConstraintLayout topLayout;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields to track. The
   * subclass here passes 0, and the view arguments must arrive in the same order as the fields.
   */
  protected MainTopicFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, AppCompatImageView background,
      StatusBarConstraintLayout bottomLayout, SwipeDisableViewPager bottomViewPager,
      RadioGroup buttonLayout, CoordinatorLayout coordinatorTopic, View gradient,
      RadioButton hotButton, RadioButton newestButton, RecyclerView rvTopic,
      StatusBarConstraintLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.background = background;
    this.bottomLayout = bottomLayout;
    this.bottomViewPager = bottomViewPager;
    this.buttonLayout = buttonLayout;
    this.coordinatorTopic = coordinatorTopic;
    this.gradient = gradient;
    this.hotButton = hotButton;
    this.newestButton = newestButton;
    this.rvTopic = rvTopic;
    this.topLayout = topLayout;
  }

  @NonNull
  public static MainTopicFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default DataBindingComponent, which is null unless one was
    // registered, then delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainTopicFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view tree that was already inflated from main_topic_fragment instead of inflating a
   * new one.
   */
  public static MainTopicFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainTopicFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil, which creates the concrete binding mapped
    // to this layout id; root and attachToRoot pass through unchanged.
    return ViewDataBinding.<MainTopicFragmentBinding>inflateInternal(inflater, R.layout.main_topic_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MainTopicFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainTopicFragmentBinding>inflateInternal(inflater, R.layout.main_topic_fragment, null, false, component);
  }

  @Deprecated
  public static MainTopicFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the ViewDataBinding lookup for the main_topic_fragment layout id.
    return (MainTopicFragmentBinding)bind(component, view, R.layout.main_topic_fragment);
  }
}
