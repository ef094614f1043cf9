/*
 * Declares the typed holder for the search record layout, exposing its frame and list views, plus
 * static factories that inflate or bind that layout. Each overload without a component argument
 * supplies the default component and forwards the call. The overload that takes a component passes
 * the layout id to the base class and casts the result to this type.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.podoteng.R;

public abstract class FragmentSearchRecordBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fmSearchRecord;

  @NonNull
  public final RecyclerView rvSearchRecord;

  /**
   * _localFieldCount sizes the base class's tracking of observable fields. The two views are
   * stored once here and never reassigned.
   */
  protected FragmentSearchRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fmSearchRecord, RecyclerView rvSearchRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fmSearchRecord = fmSearchRecord;
    this.rvSearchRecord = rvSearchRecord;
  }

  public static FragmentSearchRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base call returns a general ViewDataBinding chosen by the layout id, which is why the
    // result is cast to this class.
    return (FragmentSearchRecordBinding)bind(component, view, R.layout.fragment_search_record);
  }

  @Deprecated
  @NonNull
  public static FragmentSearchRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentSearchRecordBinding)inflateInternal(inflater, R.layout.fragment_search_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the view comes back with no parent, and the
    // root's layout params are not applied.
    return (FragmentSearchRecordBinding)inflateInternal(inflater, R.layout.fragment_search_record, null, false, component);
  }
}
