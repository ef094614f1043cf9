/*
 * Abstract binding for the main_gift_fragment layout. It exposes the layout's loading view and
 * recycler view as final fields and holds one bindable view model variable. Every static inflate
 * and bind overload routes to ViewDataBinding.inflateInternal or bind with that fixed layout id.
 * Callers obtain an instance there and then call setVm.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ScrollHelperRecyclerView;

import com.obnevik.kakaowebtoon.customview.widget.MainLoadingView;
import com.obnevik.kakaowebtoon.framework.viewmodel.main.gift.MainGiftViewModel;
import com.tencent.podoteng.R;

public abstract class MainGiftFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MainLoadingView backgroundLoadingView;

  @NonNull
  public final ScrollHelperRecyclerView mainGiftRecyclerView;

  /**
   * Null until setVm runs. getVm returns whatever was last stored.
   */
  @Bindable
  protected MainGiftViewModel vm;

  /**
   * Both views come from the subclass's view lookup and never change afterward.
   */
  protected MainGiftFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MainLoadingView backgroundLoadingView, ScrollHelperRecyclerView mainGiftRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundLoadingView = backgroundLoadingView;
    this.mainGiftRecyclerView = mainGiftRecyclerView;
  }

  /**
   * Left abstract so the subclass decides what storing the model triggers.
   */
  public abstract void setVm(@Nullable MainGiftViewModel vm);

  @Nullable
  public MainGiftViewModel getVm() {
    return vm;
  }

  /**
   * Falls back to DataBindingUtil's default component. When attachToRoot is true the inflated view
   * is added to root.
   */
  @NonNull
  public static MainGiftFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainGiftFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainGiftFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainGiftFragmentBinding>inflateInternal(inflater, R.layout.main_gift_fragment, root, attachToRoot, component);
  }

  /**
   * A null parent means the inflated root is not attached and gets no layout params from a
   * container.
   */
  @Deprecated
  @NonNull
  public static MainGiftFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainGiftFragmentBinding>inflateInternal(inflater, R.layout.main_gift_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than creating new views.
   */
  public static MainGiftFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainGiftFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainGiftFragmentBinding)bind(component, view, R.layout.main_gift_fragment);
  }
}
