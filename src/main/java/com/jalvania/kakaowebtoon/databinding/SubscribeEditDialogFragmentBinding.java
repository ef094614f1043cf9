/*
 * Declares the typed binding for the subscription edit dialog. It exposes nine views as final
 * fields, among them a refreshable RecyclerView, a select-all checkbox and two bottom action text
 * views, and holds one bindable Boolean, buttonEnable. The inflate and bind factories all resolve
 * the subscribe_edit_dialog_fragment layout through ViewDataBinding and return the subclass.
 * Callers set buttonEnable, and the subclass applies it to the action views on the next binding
 * pass.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.podoteng.R;

public abstract class SubscribeEditDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View bottomGradient;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final AppCompatTextView cancelBtnTextView;

  @NonNull
  public final AppCompatCheckBox checkAll;

  @NonNull
  public final AppCompatImageButton closeImageButton;

  @NonNull
  public final View gnbView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView seeBtnTextView;

  /**
   * Boxed, so it can hold null. The subclass treats null as false when it binds.
   */
  @Bindable
  protected Boolean buttonEnable;

  /**
   * The parameter order is fixed. The subclass passes each view from its resolved array in exactly
   * this sequence, so reordering here breaks the casts there.
   */
  protected SubscribeEditDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomGradient, ConstraintLayout bottomLayout,
      AppCompatTextView cancelBtnTextView, AppCompatCheckBox checkAll,
      AppCompatImageButton closeImageButton, View gnbView, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, AppCompatTextView seeBtnTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomGradient = bottomGradient;
    this.bottomLayout = bottomLayout;
    this.cancelBtnTextView = cancelBtnTextView;
    this.checkAll = checkAll;
    this.closeImageButton = closeImageButton;
    this.gnbView = gnbView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.seeBtnTextView = seeBtnTextView;
  }

  /**
   * A null argument is stored unchanged, so getButtonEnable then returns null, not false.
   */
  public abstract void setButtonEnable(@Nullable Boolean buttonEnable);

  @Nullable
  public Boolean getButtonEnable() {
    return buttonEnable;
  }

  @NonNull
  public static SubscribeEditDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component. The four-argument overload performs the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscribeEditDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubscribeEditDialogFragmentBinding>inflateInternal(inflater, R.layout.subscribe_edit_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SubscribeEditDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscribeEditDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflate, so the root is returned detached and without layout params from a
    // container.
    return ViewDataBinding.<SubscribeEditDialogFragmentBinding>inflateInternal(inflater, R.layout.subscribe_edit_dialog_fragment, null, false, component);
  }

  public static SubscribeEditDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubscribeEditDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from subscribe_edit_dialog_fragment.
    return (SubscribeEditDialogFragmentBinding)bind(component, view, R.layout.subscribe_edit_dialog_fragment);
  }
}
