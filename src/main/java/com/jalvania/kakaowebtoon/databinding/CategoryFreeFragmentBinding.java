/*
 * Declares the data-binding class for the category_free_fragment layout and exposes seven of its
 * views as public final fields: a back button, a tab layout, a gradient view, a ViewPager, and the
 * title container with its text and arrow. The inflate and bind overloads fill in the default
 * component from DataBindingUtil when none is given. They then hand off to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, which return a
 * concrete subclass instance that supplies the views to the protected constructor.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.obnevik.kakaowebtoon.customview.widget.subtab.WebtoonTabLayout;
import com.tencent.podoteng.R;

/**
 * Class CategoryFreeFragmentBinding.
 */
public abstract class CategoryFreeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final WebtoonTabLayout categoryTabLayout;

  @NonNull
  public final View mainGradientView;

  @NonNull
  public final ViewPager rankViewPager;

  @NonNull
  public final AppCompatImageView titleArrow;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final AppCompatTextView titleTextView;

  /**
   * _bindingComponent and _localFieldCount go to ViewDataBinding unchanged; the view arguments are
   * stored as given, with no null checks here.
   */
  protected CategoryFreeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton backButton, WebtoonTabLayout categoryTabLayout, View mainGradientView,
      ViewPager rankViewPager, AppCompatImageView titleArrow, ConstraintLayout titleLayout,
      AppCompatTextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.categoryTabLayout = categoryTabLayout;
    this.mainGradientView = mainGradientView;
    this.rankViewPager = rankViewPager;
    this.titleArrow = titleArrow;
    this.titleLayout = titleLayout;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static CategoryFreeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload below, so the result is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CategoryFreeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryFreeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the next method; root and attachToRoot are passed
    // through with the category_free_fragment layout id.
    return ViewDataBinding.<CategoryFreeFragmentBinding>inflateInternal(inflater, R.layout.category_free_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CategoryFreeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CategoryFreeFragmentBinding>inflateInternal(inflater, R.layout.category_free_fragment, null, false, component);
  }

  public static CategoryFreeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryFreeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view against the category_free_fragment layout id and casts the
    // library's result to this class.
    return (CategoryFreeFragmentBinding)bind(component, view, R.layout.category_free_fragment);
  }
}
