/*
 * Declares the bindable surface of the used-history fragment layout: one RecyclerView and a
 * nullable view model held in vm. Every inflate overload ends in inflateInternal with the same
 * layout resource. Overloads without a component pass the default one from DataBindingUtil. bind
 * resolves a view already inflated from that layout. Subclasses supply setVm, so they decide what
 * setting the model does to the views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.obnevik.kakaowebtoon.framework.viewmodel.menu.tortenix.TorteNixUsedViewModel;
import com.tencent.podoteng.R;

public abstract class TorteNixUsedFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView historyUsedRecyclerView;

  /**
   * Read through getVm and written by the subclass's setVm.
   */
  @Bindable
  protected TorteNixUsedViewModel vm;

  protected TorteNixUsedFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView historyUsedRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyUsedRecyclerView = historyUsedRecyclerView;
  }

  public abstract void setVm(@Nullable TorteNixUsedViewModel vm);

  @Nullable
  public TorteNixUsedViewModel getVm() {
    return vm;
  }

  @NonNull
  public static TorteNixUsedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root with attachToRoot false gives a detached view, as the single-argument overload
    // does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TorteNixUsedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TorteNixUsedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TorteNixUsedFragmentBinding>inflateInternal(inflater, R.layout.cash_history_used_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TorteNixUsedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TorteNixUsedFragmentBinding>inflateInternal(inflater, R.layout.cash_history_used_fragment, null, false, component);
  }

  public static TorteNixUsedFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TorteNixUsedFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, and the result is cast
    // to this abstract type.
    return (TorteNixUsedFragmentBinding)bind(component, view, R.layout.cash_history_used_fragment);
  }
}
