/*
 * Defines the binding for search_item_hot_view. It holds the background image and the rank, title
 * and desc text views, plus a SearchHotViewData that the subclass stores. The layout's root view
 * has no field here, so a subclass must keep it if it needs it. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with this layout id, and every bind overload reaches
 * ViewDataBinding.bind. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.framework.repository.search.SearchHotViewData;
import com.tencent.podoteng.R;

/**
 * Binding for search_item_hot_view. It exposes the background image and the rank, title and
 * description text views, and has a bindable SearchHotViewData. The root view has no public field.
 */
public abstract class SearchItemHotViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backgroundImageView;

  @NonNull
  public final AppCompatTextView desc;

  @NonNull
  public final AppCompatTextView rankText;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Set only through setData in the subclass. It stays null until then.
   */
  @Bindable
  protected SearchHotViewData mData;

  /**
   * Parameter order is image, desc, rankText, title. Three of these are text views, so a swapped
   * argument compiles and runs but fills the wrong field.
   */
  protected SearchItemHotViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backgroundImageView, AppCompatTextView desc, AppCompatTextView rankText,
      AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImageView = backgroundImageView;
    this.desc = desc;
    this.rankText = rankText;
    this.title = title;
  }

  /**
   * The implementation chooses whether new data triggers any view work.
   */
  public abstract void setData(@Nullable SearchHotViewData Data);

  @Nullable
  public SearchHotViewData getData() {
    return mData;
  }

  @NonNull
  public static SearchItemHotViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, via the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchItemHotViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchItemHotViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the view to root only when attachToRoot is true. Otherwise root just supplies layout
    // parameters.
    return ViewDataBinding.<SearchItemHotViewBinding>inflateInternal(inflater, R.layout.search_item_hot_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SearchItemHotViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchItemHotViewBinding>inflateInternal(inflater, R.layout.search_item_hot_view, null, false, component);
  }

  public static SearchItemHotViewBinding bind(@NonNull View view) {
    // Binds an existing view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchItemHotViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (SearchItemHotViewBinding)bind(component, view, R.layout.search_item_hot_view);
  }
}
