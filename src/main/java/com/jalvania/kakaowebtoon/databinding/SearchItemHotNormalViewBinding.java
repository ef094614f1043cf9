/*
 * Defines the binding for search_item_hot_normal_view. It holds the root ConstraintLayout, the
 * title and viewCount text views, and a SearchHotViewData that the subclass stores. Creation goes
 * either through the inflate overloads, which end in ViewDataBinding.inflateInternal with this
 * layout id, or through the bind overloads for a view that already exists. Overloads that take no
 * component argument use DataBindingUtil.getDefaultComponent().
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.framework.repository.search.SearchHotViewData;
import com.tencent.podoteng.R;

/**
 * Binding for search_item_hot_normal_view. It exposes the root layout and the title and viewCount
 * text views, and has a bindable SearchHotViewData.
 */
public abstract class SearchItemHotNormalViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView viewCount;

  /**
   * Only the subclass's setData assigns this field. It stays null until then.
   */
  @Bindable
  protected SearchHotViewData mData;

  /**
   * Order matters: rootLayout, title, viewCount. Both text views share a type, so swapped
   * arguments compile but put each view in the wrong field.
   */
  protected SearchItemHotNormalViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, AppCompatTextView title,
      AppCompatTextView viewCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.title = title;
    this.viewCount = viewCount;
  }

  /**
   * Whether this schedules any view update is left to the implementation.
   */
  public abstract void setData(@Nullable SearchHotViewData Data);

  @Nullable
  public SearchHotViewData getData() {
    return mData;
  }

  @NonNull
  public static SearchItemHotNormalViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout with no parent and does not attach it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchItemHotNormalViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchItemHotNormalViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only provides layout parameters unless attachToRoot is true, in which case the view is
    // added to it.
    return ViewDataBinding.<SearchItemHotNormalViewBinding>inflateInternal(inflater, R.layout.search_item_hot_normal_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SearchItemHotNormalViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchItemHotNormalViewBinding>inflateInternal(inflater, R.layout.search_item_hot_normal_view, null, false, component);
  }

  public static SearchItemHotNormalViewBinding bind(@NonNull View view) {
    // Wraps an inflated view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchItemHotNormalViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (SearchItemHotNormalViewBinding)bind(component, view, R.layout.search_item_hot_normal_view);
  }
}
