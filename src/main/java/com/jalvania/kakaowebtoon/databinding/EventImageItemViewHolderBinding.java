/*
 * Declares the binding for the event image item layout: four view references found when the layout
 * is inflated or bound, plus a nullable EventImageItem held in data. Every static inflate and bind
 * method ends in inflateInternal or bind with R.layout.event_image_item_view_holder, and the
 * default binding component is used when none is given. A concrete subclass implements setData and
 * passes the found views to the protected constructor.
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

import com.obnevik.kakaowebtoon.customview.widget.FitWidthImageView;
import com.obnevik.kakaowebtoon.framework.repository.event.EventViewData;
import com.tencent.podoteng.R;

@SuppressWarnings("unchecked")
public abstract class EventImageItemViewHolderBinding extends ViewDataBinding {

  /**
   * Backing field for getData. Only setData in a subclass writes it, and it stays null until then.
   */
  @Bindable
  protected EventViewData.EventImageItem data;

  @NonNull
  public final AppCompatTextView descriptionTextView;

  @NonNull
  public final ConstraintLayout imageLayout;

  @NonNull
  public final FitWidthImageView operationImageView;

  @NonNull
  public final AppCompatTextView titleTextView;

  /**
   * The caller has already looked up the views. The final fields are assigned once here and cannot
   * be swapped later, and each one is marked non-null.
   */
  protected EventImageItemViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView descriptionTextView, ConstraintLayout imageLayout,
      FitWidthImageView operationImageView, AppCompatTextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionTextView = descriptionTextView;
    this.imageLayout = imageLayout;
    this.operationImageView = operationImageView;
    this.titleTextView = titleTextView;
  }

  public abstract void setData(@Nullable EventViewData.EventImageItem data);

  @Nullable
  public EventViewData.EventImageItem getData() {
    return data;
  }

  @NonNull
  public static EventImageItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the shared default component, so a caller that does not manage components gets the
    // same result as the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EventImageItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EventImageItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (EventImageItemViewHolderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.event_image_item_view_holder, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static EventImageItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (EventImageItemViewHolderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.event_image_item_view_holder, root, attachToRoot, _bindingComponent);
  }

  public static EventImageItemViewHolderBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventImageItemViewHolderBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (EventImageItemViewHolderBinding)bind(_bindingComponent, view, R.layout.event_image_item_view_holder);
  }
}
