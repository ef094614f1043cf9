/*
 * Abstract data-binding holder for my_collection_edit_dialog_fragment. It exposes five views (a
 * RecyclerView, a text view, an image button and two plain views) as public final fields and
 * declares no bindable variables. The constructor stores the views the subclass passes. The
 * inflate and bind overloads route to ViewDataBinding helpers, using the default component when
 * none is given, and cast the result to this type.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.podoteng.R;

public abstract class MyCollectionEditDialogFragmentBinding extends ViewDataBinding {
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
   * Views are matched by position; the two plain View parameters share a type, so swapping them
   * compiles yet binds the wrong views.
   */
  protected MyCollectionEditDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomGradient, AppCompatImageButton closeImageButton,
      AppCompatTextView deleteBtnTextView, RecyclerView editRecyclerView, View gnbView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomGradient = bottomGradient;
    this.closeImageButton = closeImageButton;
    this.deleteBtnTextView = deleteBtnTextView;
    this.editRecyclerView = editRecyclerView;
    this.gnbView = gnbView;
  }

  @NonNull
  public static MyCollectionEditDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root; with false root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyCollectionEditDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyCollectionEditDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Takes an explicit binding component; the overloads above pass the default one here.
    return ViewDataBinding.<MyCollectionEditDialogFragmentBinding>inflateInternal(inflater, R.layout.my_collection_edit_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MyCollectionEditDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the returned root is unattached.
    return ViewDataBinding.<MyCollectionEditDialogFragmentBinding>inflateInternal(inflater, R.layout.my_collection_edit_dialog_fragment, null, false, component);
  }

  public static MyCollectionEditDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyCollectionEditDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from my_collection_edit_dialog_fragment.
    return (MyCollectionEditDialogFragmentBinding)bind(component, view, R.layout.my_collection_edit_dialog_fragment);
  }
}
