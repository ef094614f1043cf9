/*
 * Exposes the six named views of the news_fragment layout, plus a bindable NewsViewModel slot, for
 * a data-binding subclass. The static factories fill in the default binding component and pass to
 * the deprecated overloads. Those overloads inflate or bind news_fragment through ViewDataBinding
 * and return the concrete subclass. The view fields are fixed at construction, while vm changes
 * only through the subclass's setVm.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.obnevik.kakaowebtoon.customview.widget.subtab.WebtoonTabLayout;
import com.obnevik.kakaowebtoon.framework.viewmodel.news.NewsViewModel;
import com.tencent.podoteng.R;

public abstract class NewsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final View mainGradientView;

  @NonNull
  public final WebtoonTabLayout newsTabLayout;

  @NonNull
  public final ViewPager newsViewPager;

  @NonNull
  public final AppCompatTextView oneKeyRead;

  @NonNull
  public final AppCompatTextView titleTextView;

  @Bindable
  protected NewsViewModel vm;

  protected NewsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton backButton, View mainGradientView, WebtoonTabLayout newsTabLayout,
      ViewPager newsViewPager, AppCompatTextView oneKeyRead, AppCompatTextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.mainGradientView = mainGradientView;
    this.newsTabLayout = newsTabLayout;
    this.newsViewPager = newsViewPager;
    this.oneKeyRead = oneKeyRead;
    this.titleTextView = titleTextView;
  }

  /**
   * setVariable routes here for the vm id, and each implementation decides whether a new value
   * schedules a rebind.
   */
  public abstract void setVm(@Nullable NewsViewModel vm);

  @Nullable
  public NewsViewModel getVm() {
    return vm;
  }

  @NonNull
  public static NewsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static NewsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, LayoutInflater ignores attachToRoot and the view is returned unattached.
    return ViewDataBinding.<NewsFragmentBinding>inflateInternal(inflater, R.layout.news_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NewsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewsFragmentBinding>inflateInternal(inflater, R.layout.news_fragment, null, false, component);
  }

  @Deprecated
  public static NewsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding by the news_fragment layout id and then casts, so the view must be the
    // root of that layout.
    return (NewsFragmentBinding)bind(component, view, R.layout.news_fragment);
  }
}
