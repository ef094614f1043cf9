/*
 * Base binding type for the my_temp_offline_activity layout. It keeps public final references to
 * the layout's views and a bindable MyTempViewModel. The static bind and inflate methods fill in
 * the default DataBindingComponent where none is given and call ViewDataBinding with this layout's
 * resource id. The concrete subclass supplies the views through the protected constructor and
 * implements setVm.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.app.mypage.MyPageGridLayoutRecyclerView;
import com.obnevik.kakaowebtoon.customview.widget.MainLoadingView;
import com.obnevik.kakaowebtoon.framework.viewmodel.mypage.temp.MyTempViewModel;
import com.tencent.podoteng.R;

/**
 * Callers reach the views through these fields instead of calling findViewById.
 */
public abstract class MyTempOfflineActivityBinding extends ViewDataBinding {
  @NonNull
  public final MainLoadingView backgroundLoadingView;

  @NonNull
  public final AppCompatImageButton closeEditImageButton;

  @NonNull
  public final AppCompatTextView deleteBtnTextView;

  @NonNull
  public final AppCompatImageButton editImageButton;

  @NonNull
  public final Group editMode;

  @NonNull
  public final AppCompatTextView emptyTextView;

  @NonNull
  public final View gnbView;

  @NonNull
  public final Guideline guideEmpty;

  @NonNull
  public final MyPageGridLayoutRecyclerView myPageRecyclerView;

  @NonNull
  public final Group normalMode;

  @NonNull
  public final AppCompatTextView onlineBtnTextView;

  @NonNull
  public final AppCompatTextView titleTextView;

  @Bindable
  protected MyTempViewModel vm;

  /**
   * The views arrive already resolved and cast by the subclass, in this fixed parameter order.
   */
  protected MyTempOfflineActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MainLoadingView backgroundLoadingView, AppCompatImageButton closeEditImageButton,
      AppCompatTextView deleteBtnTextView, AppCompatImageButton editImageButton, Group editMode,
      AppCompatTextView emptyTextView, View gnbView, Guideline guideEmpty,
      MyPageGridLayoutRecyclerView myPageRecyclerView, Group normalMode,
      AppCompatTextView onlineBtnTextView, AppCompatTextView titleTextView) {
    // _localFieldCount tells the base class how many observable fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundLoadingView = backgroundLoadingView;
    this.closeEditImageButton = closeEditImageButton;
    this.deleteBtnTextView = deleteBtnTextView;
    this.editImageButton = editImageButton;
    this.editMode = editMode;
    this.emptyTextView = emptyTextView;
    this.gnbView = gnbView;
    this.guideEmpty = guideEmpty;
    this.myPageRecyclerView = myPageRecyclerView;
    this.normalMode = normalMode;
    this.onlineBtnTextView = onlineBtnTextView;
    this.titleTextView = titleTextView;
  }

  @Nullable
  public MyTempViewModel getVm() {
    return vm;
  }

  /**
   * This is abstract because only the concrete subclass knows how a new view model affects its
   * dirty state.
   */
  public abstract void setVm(@Nullable MyTempViewModel vm);

  /**
   * This binds to an existing, already inflated view using the default component.
   */
  public static MyTempOfflineActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyTempOfflineActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // The short overloads all end in the deprecated four-argument form with the default component.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyTempOfflineActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyTempOfflineActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes that the binding found for this layout is of this type.
    return (MyTempOfflineActivityBinding)ViewDataBinding.bind(component, view, R.layout.my_temp_offline_activity);
  }

  @Deprecated
  @NonNull
  public static MyTempOfflineActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // attachToParent decides whether the inflated root is added to root.
    return (MyTempOfflineActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.my_temp_offline_activity, root, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static MyTempOfflineActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the root view is created without a parent.
    return (MyTempOfflineActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.my_temp_offline_activity, null, false, component);
  }
}
