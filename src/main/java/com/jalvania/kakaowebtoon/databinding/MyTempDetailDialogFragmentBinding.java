/*
 * Declares typed handles to the views of the my_temp_detail_dialog_fragment layout, along with
 * static factories that inflate or bind that layout through the data-binding runtime. A concrete
 * subclass looks the views up and passes them to the protected constructor, which stores each one
 * in a final field, so every handle is set once and never reassigned. The factories that take no
 * component argument fetch DataBindingUtil's default component and delegate to the
 * component-taking variants. Those variants call inflateInternal or bind with this layout's id.
 * The class declares no bindable variables.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.podoteng.R;

public abstract class MyTempDetailDialogFragmentBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatCheckBox checkAll;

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
   * _localFieldCount goes straight to ViewDataBinding. The views are stored by parameter position,
   * so a caller that swaps two arguments of the same type, such as the two Group views, gets
   * handles pointing at the wrong views with no error.
   */
  protected MyTempDetailDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkAll, AppCompatImageButton closeEditImageButton,
      AppCompatImageButton closeImageButton, AppCompatTextView deleteBtnTextView,
      AppCompatImageButton editImageButton, Group editMode, View gnbView,
      RecyclerView mainRecyclerView, Group normalMode, AppCompatTextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkAll = checkAll;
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
   * With attachToRoot false, root only supplies layout params and the returned view is not added
   * to it. With true, the view is added to root.
   */
  @NonNull
  public static MyTempDetailDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyTempDetailDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding for a view already inflated from this layout, using the default component.
   */
  public static MyTempDetailDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyTempDetailDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyTempDetailDialogFragmentBinding>inflateInternal(inflater, R.layout.my_temp_detail_dialog_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MyTempDetailDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no layout params from a
    // container.
    return ViewDataBinding.<MyTempDetailDialogFragmentBinding>inflateInternal(inflater, R.layout.my_temp_detail_dialog_fragment, null, false, component);
  }

  @Deprecated
  public static MyTempDetailDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from my_temp_detail_dialog_fragment.
    return (MyTempDetailDialogFragmentBinding)bind(component, view, R.layout.my_temp_detail_dialog_fragment);
  }
}
