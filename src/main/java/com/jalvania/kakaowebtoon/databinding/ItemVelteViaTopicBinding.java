/*
 * Declares the image, root and title handles and the UgcTopicViewData model slot for
 * item_ugc_push_topic, plus the static ways to get a binding for it. Every inflate overload ends
 * in inflateInternal with the layout id and every bind in ViewDataBinding.bind with that id, so
 * each returns the binding the library builds for this layout. Subclasses implement setModel,
 * where a new model becomes a pending rebind.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.framework.repository.ugc.push.VelteViaItem;

import com.tencent.podoteng.R;

/**
 * Data binding base for item_ugc_push_topic. A topic that a post can name.
 */
public abstract class ItemVelteViaTopicBinding extends ViewDataBinding {
  /**
   * Image view passed in from mapped slot 2.
   */
  @NonNull
  public final AppCompatImageView imgItemVelteViaTopic;

  /**
   * The layout's root view, which is slot 0 of the mapped array.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Title text view passed in from mapped slot 1.
   */
  @NonNull
  public final AppCompatTextView tvItemVelteViaTopicTitle;

  /**
   * Model last given to setModel; null before the first call.
   */
  @Bindable
  protected VelteViaItem.UgcTopicViewData mModel;

  /**
   * Handles are final and set once here, so each keeps pointing to the same view for the life of
   * the binding.
   */
  protected ItemVelteViaTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgItemVelteViaTopic, ConstraintLayout rootLayout,
      AppCompatTextView tvItemVelteViaTopicTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgItemVelteViaTopic = imgItemVelteViaTopic;
    this.rootLayout = rootLayout;
    this.tvItemVelteViaTopicTitle = tvItemVelteViaTopicTitle;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind.
   */
  public abstract void setModel(@Nullable VelteViaItem.UgcTopicViewData model);

  @Nullable
  public VelteViaItem.UgcTopicViewData getModel() {
    return this.mModel;
  }

  /**
   * Uses the default component; root supplies layout parameters when given, and attachToRoot also
   * adds the views to it.
   */
  @NonNull
  public static ItemVelteViaTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ItemVelteViaTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed through; the layout id item_ugc_push_topic selects what is built.
   */
  @NonNull
  @Deprecated
  public static ItemVelteViaTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVelteViaTopicBinding>inflateInternal(inflater, R.layout.item_ugc_push_topic, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemVelteViaTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemVelteViaTopicBinding>inflateInternal(inflater, R.layout.item_ugc_push_topic, null, false, component);
  }

  /**
   * The view should be the root of an inflated item_ugc_push_topic layout, since the lookup is by
   * that layout id.
   */
  public static ItemVelteViaTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVelteViaTopicBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVelteViaTopicBinding)bind(component, view, R.layout.item_ugc_push_topic);
  }
}
