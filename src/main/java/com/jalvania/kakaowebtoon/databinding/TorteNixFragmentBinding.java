/*
 * Binding for the back-button screen: a layout holding a back button, a tab indicator, a view
 * pager, a gradient view and a title text, plus two bindable variables, a back-click holder and a
 * view model. The static inflate and bind methods all go through ViewDataBinding with the same
 * layout resource, and the subclass supplies the setters that push values into the views. Callers
 * inflate or bind first, then set the variables, and the binding refreshes its views on its next
 * rebind.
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

import com.obnevik.kakaowebtoon.app.menu.MenuClickListener;
import com.obnevik.kakaowebtoon.customview.widget.IndicatorTabView;
import com.obnevik.kakaowebtoon.framework.viewmodel.menu.tortenix.TorteNixViewModel;
import com.tencent.podoteng.R;

public abstract class TorteNixFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final IndicatorTabView torteNixTabLayout;

  @NonNull
  public final ViewPager torteNixViewPager;

  @NonNull
  public final View mainGradientView;

  @NonNull
  public final AppCompatTextView titleTextView;

  /**
   * Holder called when the back button is clicked; it stays null until setOnBackClickHolder runs,
   * and the getter returns whatever was last set.
   */
  @Bindable
  protected MenuClickListener mOnBackClickHolder;

  /**
   * View model variable; getVm returns the last value stored by setVm, or null before any call.
   */
  @Bindable
  protected TorteNixViewModel mVm;

  /**
   * Takes views that the subclass has already looked up from the inflated layout, so each public
   * view field is fixed for the life of the binding.
   */
  protected TorteNixFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton backButton, IndicatorTabView torteNixTabLayout,
      ViewPager torteNixViewPager, View mainGradientView, AppCompatTextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.torteNixTabLayout = torteNixTabLayout;
    this.torteNixViewPager = torteNixViewPager;
    this.mainGradientView = mainGradientView;
    this.titleTextView = titleTextView;
  }

  public abstract void setOnBackClickHolder(@Nullable MenuClickListener onBackClickHolder);

  @Nullable
  public MenuClickListener getOnBackClickHolder() {
    return mOnBackClickHolder;
  }

  public abstract void setVm(@Nullable TorteNixViewModel vm);

  @Nullable
  public TorteNixViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component; attachToRoot true adds the inflated layout to root, false
   * only uses root for layout parameters.
   */
  @NonNull
  public static TorteNixFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TorteNixFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate overloads end here, passing the layout resource to inflateInternal, which creates
   * the concrete binding.
   */
  @NonNull
  @Deprecated
  public static TorteNixFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TorteNixFragmentBinding>inflateInternal(inflater, R.layout.cash_history_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TorteNixFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TorteNixFragmentBinding>inflateInternal(inflater, R.layout.cash_history_fragment, null, false, component);
  }

  /**
   * Binds an already inflated view instead of inflating; the view must come from the same layout
   * resource, or the cast of the result fails.
   */
  public static TorteNixFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TorteNixFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (TorteNixFragmentBinding)bind(component, view, R.layout.cash_history_fragment);
  }
}
