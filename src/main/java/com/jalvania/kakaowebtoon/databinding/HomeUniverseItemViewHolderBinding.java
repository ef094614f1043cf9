/*
 * Exposes the four views of home_universe_item_view_holder as final fields and holds one bindable
 * value, a HomeWebtoonViewData.UniverseInfo. The subclass writes that value through setData and
 * reads it back through getData. The static inflate overloads create the tree from the layout, and
 * the bind overloads wrap an existing tree. Overloads without a component forward
 * DataBindingUtil's default component to the deprecated ones, which call into ViewDataBinding.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.customview.layout.RectImageListView;
import com.obnevik.kakaowebtoon.customview.widget.EllipsizeTextView;
import com.obnevik.kakaowebtoon.framework.repository.home.HomeWebtoonViewData;

import com.tencent.podoteng.R;

/**
 * Data binding base for home_universe_item_view_holder. A content of the universe.
 */
public abstract class HomeUniverseItemViewHolderBinding extends ViewDataBinding {
  /**
   * The subclass casts the found view to each field's type, so the layout must hold that widget
   * type under the matching id.
   */
  @NonNull
  public final AppCompatTextView exploreTextView;

  @NonNull
  public final RectImageListView imageListView;

  @NonNull
  public final EllipsizeTextView title1TextView;

  @NonNull
  public final AppCompatTextView title2TextView;

  /**
   * Bindable property backing getData. Only the subclass's setData writes it, and that method also
   * notifies listeners and schedules a rebind.
   */
  @Bindable
  protected HomeWebtoonViewData.UniverseInfo mData;

  /**
   * _localFieldCount sizes ViewDataBinding's table of observed fields. The four views are stored
   * in parameter order.
   */
  protected HomeUniverseItemViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView exploreTextView, RectImageListView imageListView,
      EllipsizeTextView title1TextView, AppCompatTextView title2TextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exploreTextView = exploreTextView;
    this.imageListView = imageListView;
    this.title1TextView = title1TextView;
    this.title2TextView = title2TextView;
  }

  /**
   * Left to the subclass, which replaces mData, marks it dirty, notifies listeners and requests a
   * rebind. Null is allowed.
   */
  public abstract void setData(@Nullable HomeWebtoonViewData.UniverseInfo data);

  @Nullable
  public HomeWebtoonViewData.UniverseInfo getData() {
    // Returns the last value passed to setData, or null if setData was never called or was last
    // given null.
    return this.mData;
  }

  @NonNull
  public static HomeUniverseItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated four-argument overload, called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeUniverseItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeUniverseItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; otherwise root, if not null, only supplies
    // layout params.
    return ViewDataBinding.<HomeUniverseItemViewHolderBinding>inflateInternal(inflater, R.layout.home_universe_item_view_holder, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HomeUniverseItemViewHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, the detached case.
    return ViewDataBinding.<HomeUniverseItemViewHolderBinding>inflateInternal(inflater, R.layout.home_universe_item_view_holder, null, false, component);
  }

  public static HomeUniverseItemViewHolderBinding bind(@NonNull View view) {
    // The view must be the root of an already inflated home_universe_item_view_holder tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeUniverseItemViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding returned for this layout being of this type.
    return (HomeUniverseItemViewHolderBinding)bind(component, view, R.layout.home_universe_item_view_holder);
  }
}
