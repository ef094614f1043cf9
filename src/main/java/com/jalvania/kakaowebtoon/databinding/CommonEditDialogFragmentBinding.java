/*
 * Gives typed access to five views of the common_edit_dialog_fragment layout: the select-all
 * checkbox, a close button, the delete text, a RecyclerView and a SmartRefreshLayout. Inflate
 * overloads that lack a component argument supply DataBindingUtil.getDefaultComponent() and
 * forward to the ones that take it, and those pass the layout id to
 * ViewDataBinding.inflateInternal. bind instead wraps a view that already holds this layout. All
 * five fields are final and are fixed by the protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.tencent.podoteng.R;

/**
 * Data binding base for common_edit_dialog_fragment. The edit list of a page: select all, the list
 * and the delete button.
 */
public abstract class CommonEditDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkAll;

  @NonNull
  public final AppCompatImageButton closeImageButton;

  @NonNull
  public final AppCompatTextView deleteBtnTextView;

  @NonNull
  public final RecyclerView editRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Each field is set once here from the subclass's arguments, which must come in this parameter
   * order. _localFieldCount is handed to ViewDataBinding as the number of observable fields the
   * subclass tracks.
   */
  protected CommonEditDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox checkAll, AppCompatImageButton closeImageButton,
      AppCompatTextView deleteBtnTextView, RecyclerView editRecyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkAll = checkAll;
    this.closeImageButton = closeImageButton;
    this.deleteBtnTextView = deleteBtnTextView;
    this.editRecyclerView = editRecyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * root supplies layout params and, if attachToRoot is true, receives the inflated hierarchy; a
   * null root leaves it detached.
   */
  @NonNull
  public static CommonEditDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null parent and attachToRoot false by way of the two-argument component overload.
   */
  @NonNull
  public static CommonEditDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path that takes a parent ends here; the type argument fixes the returned binding
   * to this class.
   */
  @NonNull
  @Deprecated
  public static CommonEditDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonEditDialogFragmentBinding>inflateInternal(inflater, R.layout.common_edit_dialog_fragment, root, attachToRoot, component);
  }

  /**
   * Same as the overload above, with no parent and no attaching.
   */
  @NonNull
  @Deprecated
  public static CommonEditDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommonEditDialogFragmentBinding>inflateInternal(inflater, R.layout.common_edit_dialog_fragment, null, false, component);
  }

  public static CommonEditDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast means the view is expected to have been inflated from common_edit_dialog_fragment.
   */
  @Deprecated
  public static CommonEditDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommonEditDialogFragmentBinding)bind(component, view, R.layout.common_edit_dialog_fragment);
  }
}
