/*
 * Declares the list field and the MelroTecViewModel slot for the cash_history_add_fragment layout,
 * plus static factories that inflate or bind it. Inflate overloads without a component supply
 * DataBindingUtil's default one, and all of them reach inflateInternal with that layout id. bind
 * casts the binding found or created for an existing view. The vm field changes only through the
 * subclass's setVm.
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

import com.obnevik.kakaowebtoon.framework.viewmodel.menu.tortenix.MelroTecViewModel;

import com.tencent.podoteng.R;

/**
 * Data binding base for cash_history_add_fragment. The cash that was added, newest first.
 */
public abstract class MelroTecFragmentBinding extends ViewDataBinding {
  /**
   * Taken from slot 1 of the subclass's bindings array, the slot mapped from
   * R.id.historyAddRecyclerView.
   */
  @NonNull
  public final RecyclerView historyAddRecyclerView;

  /**
   * Null until setVm runs. getVm returns whatever was stored last, including null.
   */
  @Bindable
  protected MelroTecViewModel mVm;

  protected MelroTecFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView historyAddRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyAddRecyclerView = historyAddRecyclerView;
  }

  public abstract void setVm(@Nullable MelroTecViewModel vm);

  @Nullable
  public MelroTecViewModel getVm() {
    return this.mVm;
  }

  @NonNull
  public static MelroTecFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MelroTecFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent and does not attach the view, the same as passing null and
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MelroTecFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MelroTecFragmentBinding>inflateInternal(inflater, R.layout.cash_history_add_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MelroTecFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MelroTecFragmentBinding>inflateInternal(inflater, R.layout.cash_history_add_fragment, null, false, component);
  }

  public static MelroTecFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MelroTecFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (MelroTecFragmentBinding)bind(component, view, R.layout.cash_history_add_fragment);
  }
}
