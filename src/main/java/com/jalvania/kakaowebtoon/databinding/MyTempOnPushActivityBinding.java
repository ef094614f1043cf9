/*
 * Base binding type for the my_temp_on_push_activity layout. It exposes the layout's buttons,
 * groups, list and title as public final fields and declares no layout variables. The static bind
 * and inflate methods use the default DataBindingComponent unless one is given and call
 * ViewDataBinding with this layout's resource id.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.podoteng.R;

public abstract class MyTempOnPushActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton closeEditImageButton;

  @NonNull
  public final AppCompatImageButton closeImageButton;

  @NonNull
  public final AppCompatTextView deleteBtnTextView;

  @NonNull
  public final AppCompatImageButton editImageButton;

  @NonNull
  public final Group editMode;

  @NonNull
  public final View gnbView;

  @NonNull
  public final RecyclerView mainRecyclerView;

  @NonNull
  public final Group normalMode;

  @NonNull
  public final AppCompatTextView titleTextView;

  /**
   * The subclass passes the views already cast, in this parameter order.
   */
  protected MyTempOnPushActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton closeEditImageButton, AppCompatImageButton closeImageButton,
      AppCompatTextView deleteBtnTextView, AppCompatImageButton editImageButton, Group editMode,
      View gnbView, RecyclerView mainRecyclerView, Group normalMode,
      AppCompatTextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeEditImageButton = closeEditImageButton;
    this.closeImageButton = closeImageButton;
    this.deleteBtnTextView = deleteBtnTextView;
    this.editImageButton = editImageButton;
    this.editMode = editMode;
    this.gnbView = gnbView;
    this.mainRecyclerView = mainRecyclerView;
    this.normalMode = normalMode;
    this.titleTextView = titleTextView;
  }

  /**
   * This wraps a view that is already inflated.
   */
  public static MyTempOnPushActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyTempOnPushActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // The short overloads all delegate to the deprecated forms with the default component.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyTempOnPushActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyTempOnPushActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding found for this layout is of this type.
    return (MyTempOnPushActivityBinding)ViewDataBinding.bind(component, view, R.layout.my_temp_on_push_activity);
  }

  @Deprecated
  @NonNull
  public static MyTempOnPushActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // attachToParent decides whether the new root is added to root.
    return (MyTempOnPushActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.my_temp_on_push_activity, root, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static MyTempOnPushActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated without a parent.
    return (MyTempOnPushActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.my_temp_on_push_activity, null, false, component);
  }
}
