/*
 * Declares the typed view fields of the ranking fragment layout and the static entry points that
 * create or attach a binding for it. Every inflate and bind overload ends in the data binding
 * library's inflateInternal or bind for the ranking fragment layout, which builds the concrete
 * subclass. The overloads without a component argument supply DataBindingUtil's default component.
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

import com.obnevik.kakaowebtoon.customview.widget.subtab.WebtoonTabLayout;
import com.tencent.podoteng.R;

/**
 * Abstract because a concrete subclass resolves the views and runs the bindings; this class only
 * holds the resolved fields.
 */
public abstract class RankingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final View mainGradientView;

  @NonNull
  public final WebtoonTabLayout rankTabLayout;

  @NonNull
  public final ViewPager rankViewPager;

  @NonNull
  public final AppCompatTextView titleTextView;

  /**
   * The view parameters come in name order after the library arguments; _localFieldCount is the
   * number of observable fields the subclass tracks.
   */
  protected RankingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton backButton, View mainGradientView, WebtoonTabLayout rankTabLayout,
      ViewPager rankViewPager, AppCompatTextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.mainGradientView = mainGradientView;
    this.rankTabLayout = rankTabLayout;
    this.rankViewPager = rankViewPager;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static RankingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RankingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RankingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<RankingFragmentBinding>inflateInternal(inflater, R.layout.ranking_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RankingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<RankingFragmentBinding>inflateInternal(inflater, R.layout.ranking_fragment, null, false, component);
  }

  public static RankingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RankingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build, and this cast relies on that
    // class being a RankingFragmentBinding.
    return (RankingFragmentBinding)bind(component, view, R.layout.ranking_fragment);
  }
}
