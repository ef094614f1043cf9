/*
 * Gives typed access to the item_related layout: one text view, tvRelated, and a RelatedData
 * model. The static inflate methods build an instance from that layout, and the bind methods
 * attach one to a view already inflated from it. ItemRelatedBindingImpl implements setModel and
 * copies the model's text into tvRelated, while getModel returns whatever setModel last stored.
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

import app.comment.RelatedData;

import com.tencent.podoteng.R;

/**
 * Data binding base for item_related. A content related to the video.
 */
public abstract class ItemRelatedBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the subclass's mapped views and never reassigned.
   */
  @NonNull
  public final AppCompatTextView tvRelated;

  @Bindable
  protected RelatedData mModel;

  protected ItemRelatedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvRelated) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRelated = tvRelated;
  }

  /**
   * The subclass stores the value, marks it dirty, notifies observers and schedules a rebind; a
   * null model leaves tvRelated with null text.
   */
  public abstract void setModel(@Nullable RelatedData model);

  @Nullable
  public RelatedData getModel() {
    return this.mModel;
  }

  @NonNull
  public static ItemRelatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; when attachToRoot is false, root only supplies layout
    // params, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRelatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRelatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the item_related layout id.
    return ViewDataBinding.<ItemRelatedBinding>inflateInternal(inflater, R.layout.item_related, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemRelatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemRelatedBinding>inflateInternal(inflater, R.layout.item_related, null, false, component);
  }

  public static ItemRelatedBinding bind(@NonNull View view) {
    // For a view that was already inflated from item_related, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRelatedBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRelatedBinding)bind(component, view, R.layout.item_related);
  }
}
