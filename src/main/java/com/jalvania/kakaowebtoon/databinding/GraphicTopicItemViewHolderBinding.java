/*
 * Binding for the graphic_topic_item_view_holder layout, a row that holds two topic item includes.
 * The includes are exposed as left and right, and each is its own GraphicTopicItemIncludeBinding.
 * The row is bound to one GraphicTopicData through the abstract setData, which the subclass stores
 * in mData and uses to feed the two halves; getData reads the field back. The static inflate and
 * bind factories follow the include binding: overloads without a component pass DataBindingUtil's
 * default one, and all of them reach ViewDataBinding with this layout's id.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicItem;
import com.tencent.podoteng.R;

public abstract class GraphicTopicItemViewHolderBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a view; its views are reached through it, for example left.title.
   */
  @NonNull
  public final GraphicTopicItemIncludeBinding left;

  @NonNull
  public final GraphicTopicItemIncludeBinding right;

  /**
   * Holds the last value passed to setData; it is null until a value is set.
   */
  @Bindable
  protected GraphicItem.GraphicTopicData mData;

  /**
   * Stores the two child bindings; the subclass passes 2 as the local field count, one field for
   * each child.
   */
  protected GraphicTopicItemViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GraphicTopicItemIncludeBinding left, GraphicTopicItemIncludeBinding right) {
    super(_bindingComponent, _root, _localFieldCount);
    this.left = left;
    this.right = right;
  }

  public abstract void setData(@Nullable GraphicItem.GraphicTopicData data);

  @Nullable
  public GraphicItem.GraphicTopicData getData() {
    return mData;
  }

  @NonNull
  public static GraphicTopicItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GraphicTopicItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only supplies layout params and may be null.
   */
  @NonNull
  @Deprecated
  public static GraphicTopicItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GraphicTopicItemViewHolderBinding>inflateInternal(inflater, R.layout.graphic_topic_item_view_holder, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GraphicTopicItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GraphicTopicItemViewHolderBinding>inflateInternal(inflater, R.layout.graphic_topic_item_view_holder, null, false, component);
  }

  public static GraphicTopicItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of graphic_topic_item_view_holder, because the result is cast to
   * this type.
   */
  @Deprecated
  public static GraphicTopicItemViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    return (GraphicTopicItemViewHolderBinding)bind(component, view, R.layout.graphic_topic_item_view_holder);
  }
}
