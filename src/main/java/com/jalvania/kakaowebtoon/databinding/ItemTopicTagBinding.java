/*
 * Declares the view handles and the model slot for item_topic_tag, plus the static ways to obtain
 * a binding for it. Every inflate overload ends in inflateInternal with the layout id, and every
 * bind ends in ViewDataBinding.bind with that same id, so both routes yield the binding the
 * library builds for this layout. Subclasses supply setModel.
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

import com.obnevik.kakaowebtoon.framework.repository.news.my.CommentTopicViewData;

import com.tencent.podoteng.R;

/**
 * Data binding base for item_topic_tag. A topic tag of the explore tab.
 */
public abstract class ItemTopicTagBinding extends ViewDataBinding {
  /**
   * Image view with id img_itemTopicTag_tag, passed in from mapped slot 1.
   */
  @NonNull
  public final AppCompatImageView imgItemTopicTagTag;

  /**
   * Title text view, passed in from mapped slot 2.
   */
  @NonNull
  public final AppCompatTextView tvItemTopicTagTitle;

  /**
   * Set by the subclass's setModel; getModel returns it as last set, null before any call.
   */
  @Bindable
  protected CommentTopicViewData mModel;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the subclass passes
   * 0.
   */
  protected ItemTopicTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgItemTopicTagTag, AppCompatTextView tvItemTopicTagTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgItemTopicTagTag = imgItemTopicTagTag;
    this.tvItemTopicTagTitle = tvItemTopicTagTitle;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind.
   */
  public abstract void setModel(@Nullable CommentTopicViewData model);

  @Nullable
  public CommentTopicViewData getModel() {
    return this.mModel;
  }

  /**
   * Uses the default component; root, when given, supplies layout parameters, and attachToRoot
   * also adds the inflated views to it.
   */
  @NonNull
  public static ItemTopicTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the new root has no layout parameters from a container and is
   * not attached.
   */
  @NonNull
  public static ItemTopicTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is handed through to the binding; the layout id tells inflateInternal which
   * layout to build.
   */
  @NonNull
  @Deprecated
  public static ItemTopicTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTopicTagBinding>inflateInternal(inflater, R.layout.item_topic_tag, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTopicTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemTopicTagBinding>inflateInternal(inflater, R.layout.item_topic_tag, null, false, component);
  }

  /**
   * The view should be the root of an inflated item_topic_tag layout, since bind looks the binding
   * up by that layout id.
   */
  public static ItemTopicTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTopicTagBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTopicTagBinding)bind(component, view, R.layout.item_topic_tag);
  }
}
