/*
 * Holds typed, final references to the views of the viewer_vertical_ad_event_view_holder layout:
 * two ConstraintLayouts, title and description text, thumbnail, tag, close and arrow images, and a
 * Group. inflate and bind pass this layout id to ViewDataBinding, and the subclass that is
 * returned supplies the views to the protected constructor. After that the fields stay fixed.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

public abstract class ViewerVerticalAdEventViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView adArrow;

  @NonNull
  public final ConstraintLayout adContentLayout;

  @NonNull
  public final ConstraintLayout adLayout;

  @NonNull
  public final AppCompatTextView descriptionTextView;

  /**
   * A ConstraintLayout Group draws nothing itself; it applies visibility changes to the views it
   * references.
   */
  @NonNull
  public final Group groupAd;

  @NonNull
  public final AppCompatImageView imgAdClose;

  @NonNull
  public final AppCompatImageView imgAdTag;

  @NonNull
  public final AppCompatImageView thumbnailImageView;

  @NonNull
  public final AppCompatTextView titleTextView;

  /**
   * Views arrive in alphabetical field order, which the subclass's casts must follow.
   */
  protected ViewerVerticalAdEventViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView adArrow, ConstraintLayout adContentLayout,
      ConstraintLayout adLayout, AppCompatTextView descriptionTextView, Group groupAd,
      AppCompatImageView imgAdClose, AppCompatImageView imgAdTag,
      AppCompatImageView thumbnailImageView, AppCompatTextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adArrow = adArrow;
    this.adContentLayout = adContentLayout;
    this.adLayout = adLayout;
    this.descriptionTextView = descriptionTextView;
    this.groupAd = groupAd;
    this.imgAdClose = imgAdClose;
    this.imgAdTag = imgAdTag;
    this.thumbnailImageView = thumbnailImageView;
    this.titleTextView = titleTextView;
  }

  /**
   * Inflates with no parent and attachToRoot false, so the result is detached; uses the default
   * component.
   */
  @NonNull
  public static ViewerVerticalAdEventViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes an explicit component and still inflates detached.
   */
  @NonNull
  @Deprecated
  public static ViewerVerticalAdEventViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewerVerticalAdEventViewHolderBinding>inflateInternal(inflater, R.layout.viewer_vertical_ad_event_view_holder, null, false, component);
  }

  /**
   * With a parent, attachToRoot decides whether the tree is added to it or the parent only
   * supplies layout params.
   */
  @NonNull
  public static ViewerVerticalAdEventViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends in inflateInternal with this layout id.
   */
  @NonNull
  @Deprecated
  public static ViewerVerticalAdEventViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewerVerticalAdEventViewHolderBinding>inflateInternal(inflater, R.layout.viewer_vertical_ad_event_view_holder, root, attachToRoot, component);
  }

  public static ViewerVerticalAdEventViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewerVerticalAdEventViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on ViewDataBinding mapping this layout id to this class's implementation.
    return (ViewerVerticalAdEventViewHolderBinding)bind(component, view, R.layout.viewer_vertical_ad_event_view_holder);
  }
}
