/*
 * Declares the view handles and a bindable MyTempViewModel slot for the
 * my_temp_edit_dialog_fragment layout, plus static factories that inflate or bind it through the
 * data-binding runtime. A subclass looks up the five views and passes them to the protected
 * constructor, which keeps them in final fields. setVm is abstract, so the subclass decides how a
 * new model is stored and whether storing it triggers a rebind. The factories without a component
 * argument fetch DataBindingUtil's default component and delegate to the component-taking
 * variants.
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
import androidx.recyclerview.widget.RecyclerView;

import com.obnevik.kakaowebtoon.framework.viewmodel.mypage.temp.MyTempViewModel;
import com.tencent.podoteng.R;

public abstract class MyTempEditDialogFragmentBinding extends ViewDataBinding {

  @Bindable
  protected MyTempViewModel vm;

  @NonNull
  public final View bottomGradient;

  @NonNull
  public final AppCompatImageButton closeImageButton;

  @NonNull
  public final AppCompatTextView deleteBtnTextView;

  @NonNull
  public final RecyclerView editRecyclerView;

  @NonNull
  public final View gnbView;

  /**
   * The five views are stored by parameter position, and three of them share the plain View type,
   * so their order must match the subclass's arguments.
   */
  protected MyTempEditDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomGradient, AppCompatImageButton closeImageButton,
      AppCompatTextView deleteBtnTextView, RecyclerView editRecyclerView, View gnbView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomGradient = bottomGradient;
    this.closeImageButton = closeImageButton;
    this.deleteBtnTextView = deleteBtnTextView;
    this.editRecyclerView = editRecyclerView;
    this.gnbView = gnbView;
  }

  public abstract void setVm(@Nullable MyTempViewModel vm);

  @Nullable
  public MyTempViewModel getVm() {
    // Returns the last stored model, or null if none was set.
    return vm;
  }

  @NonNull
  public static MyTempEditDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the view is returned detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyTempEditDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MyTempEditDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyTempEditDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyTempEditDialogFragmentBinding>inflateInternal(inflater, R.layout.my_temp_edit_dialog_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MyTempEditDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is returned without container layout
    // params.
    return ViewDataBinding.<MyTempEditDialogFragmentBinding>inflateInternal(inflater, R.layout.my_temp_edit_dialog_fragment, null, false, component);
  }

  @Deprecated
  public static MyTempEditDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from my_temp_edit_dialog_fragment.
    return (MyTempEditDialogFragmentBinding)bind(component, view, R.layout.my_temp_edit_dialog_fragment);
  }
}
