/*
 * Gives typed access to the twelve views of the event_custom_award_item_view_holder layout and
 * holds one bindable EventCustom value. The inflate overloads create the layout, and bind wraps a
 * view that already holds it; both pass this layout id to the data binding library. The subclass
 * EventCustomAwardItemViewHolderBindingImpl fills the view fields from its bindings array and
 * implements setData.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.framework.repository.event.EventViewData;
import com.tencent.podoteng.R;

public abstract class EventCustomAwardItemViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout button;

  @NonNull
  public final AppCompatImageView buttonArrow;

  @NonNull
  public final AppCompatTextView buttonText;

  /**
   * A constraint Group, not a container: it lets a set of views declared in the layout be shown or
   * hidden together. The cash icon and cash text are still reached through their own fields.
   */
  @NonNull
  public final Group cashGroup;

  @NonNull
  public final AppCompatImageView cashIcon;

  @NonNull
  public final AppCompatTextView cashText;

  @NonNull
  public final AppCompatTextView desc;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View dividerLineView;

  @NonNull
  public final AppCompatImageView imageCover;

  @NonNull
  public final ConstraintLayout imageCoverBackground;

  /**
   * Exposed publicly in this binding; the subclass fills it from slot 0, the layout root.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Read back through getData, which returns null until setData stores a value.
   */
  @Bindable
  protected EventViewData.EventCustom data;

  /**
   * _localFieldCount is the number of observed fields, and the subclass passes 0. Parameters
   * arrive in the alphabetical order of the field names, so the subclass's casts must follow this
   * order.
   */
  protected EventCustomAwardItemViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout button, AppCompatImageView buttonArrow,
      AppCompatTextView buttonText, Group cashGroup, AppCompatImageView cashIcon,
      AppCompatTextView cashText, AppCompatTextView desc, View dividerLineView,
      AppCompatImageView imageCover, ConstraintLayout imageCoverBackground,
      ConstraintLayout rootLayout, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.buttonArrow = buttonArrow;
    this.buttonText = buttonText;
    this.cashGroup = cashGroup;
    this.cashIcon = cashIcon;
    this.cashText = cashText;
    this.desc = desc;
    this.dividerLineView = dividerLineView;
    this.imageCover = imageCover;
    this.imageCoverBackground = imageCoverBackground;
    this.rootLayout = rootLayout;
    this.title = title;
  }

  public abstract void setData(@Nullable EventViewData.EventCustom data);

  @Nullable
  public EventViewData.EventCustom getData() {
    return data;
  }

  @NonNull
  public static EventCustomAwardItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EventCustomAwardItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id appears here, in the two-argument overload and in bind. The overloads without
    // a component only add the default component.
    return ViewDataBinding.<EventCustomAwardItemViewHolderBinding>inflateInternal(inflater, R.layout.event_custom_award_item_view_holder, root, attachToRoot, component);
  }

  @NonNull
  public static EventCustomAwardItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EventCustomAwardItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the root gets no layout parameters from a parent, and the
    // caller attaches it.
    return ViewDataBinding.<EventCustomAwardItemViewHolderBinding>inflateInternal(inflater, R.layout.event_custom_award_item_view_holder, null, false, component);
  }

  public static EventCustomAwardItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventCustomAwardItemViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (EventCustomAwardItemViewHolderBinding)bind(component, view, R.layout.event_custom_award_item_view_holder);
  }
}
