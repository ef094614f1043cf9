/*
 * Abstract data-binding holder for my_collection_detail_dialog_fragment. It exposes eight of the
 * layout's views as public final fields and declares one bindable view model variable. The
 * constructor only stores the views the subclass hands in, matched by parameter position, and
 * setVm is left to the subclass. The static inflate and bind overloads go through ViewDataBinding
 * helpers, using the default binding component when none is supplied, and cast the result to this
 * type.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obnevik.kakaowebtoon.framework.viewmodel.mypage.collection.MyCollectionDetailViewModel;
import com.tencent.podoteng.R;

public abstract class MyCollectionDetailDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View bottomGradient;

  @NonNull
  public final AppCompatImageButton closeImageButton;

  @NonNull
  public final AppCompatTextView emptyTextView;

  /**
   * A ConstraintLayout Group, so changing its visibility shows or hides all the views it
   * references together.
   */
  @NonNull
  public final Group emptyViewGroup;

  @NonNull
  public final View gnbView;

  @NonNull
  public final AppCompatTextView gotoWebtoonHomeTextView;

  @NonNull
  public final RecyclerView mainRecyclerView;

  @NonNull
  public final AppCompatTextView titleTextView;

  @Bindable
  protected MyCollectionDetailViewModel mVm;

  /**
   * Views are matched by position; the three AppCompatTextView parameters share a type, so
   * swapping two would compile yet bind the wrong views.
   */
  protected MyCollectionDetailDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomGradient, AppCompatImageButton closeImageButton,
      AppCompatTextView emptyTextView, Group emptyViewGroup, View gnbView,
      AppCompatTextView gotoWebtoonHomeTextView, RecyclerView mainRecyclerView,
      AppCompatTextView titleTextView) {
    // The subclass passes 0 for _localFieldCount, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomGradient = bottomGradient;
    this.closeImageButton = closeImageButton;
    this.emptyTextView = emptyTextView;
    this.emptyViewGroup = emptyViewGroup;
    this.gnbView = gnbView;
    this.gotoWebtoonHomeTextView = gotoWebtoonHomeTextView;
    this.mainRecyclerView = mainRecyclerView;
    this.titleTextView = titleTextView;
  }

  public abstract void setVm(@Nullable MyCollectionDetailViewModel vm);

  @Nullable
  public MyCollectionDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static MyCollectionDetailDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the layout is added to root; with false root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyCollectionDetailDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyCollectionDetailDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Takes an explicit binding component; the non-deprecated overloads pass the default one here.
    return ViewDataBinding.<MyCollectionDetailDialogFragmentBinding>inflateInternal(inflater, R.layout.my_collection_detail_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MyCollectionDetailDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the returned root is unattached.
    return ViewDataBinding.<MyCollectionDetailDialogFragmentBinding>inflateInternal(inflater, R.layout.my_collection_detail_dialog_fragment, null, false, component);
  }

  public static MyCollectionDetailDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyCollectionDetailDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from my_collection_detail_dialog_fragment.
    return (MyCollectionDetailDialogFragmentBinding)bind(component, view, R.layout.my_collection_detail_dialog_fragment);
  }
}
