/*
 * Gives typed access to the views of the item_dialog_home_event layout. The static inflate
 * overloads pass that layout id to ViewDataBinding.inflateInternal, and bind wraps an already
 * inflated view. The subclass below locates the six views and passes them to the protected
 * constructor. The fields are final and assigned once there, so they keep pointing at the same
 * view objects for the binding's whole life. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and then delegate to the component-taking versions.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

public abstract class ItemDialogHomeEventBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView button;

  @NonNull
  public final ConstraintLayout eventContent;

  @NonNull
  public final AppCompatImageView eventIcon;

  @NonNull
  public final TextView eventName;

  @NonNull
  public final AppCompatTextView remainTime;

  @NonNull
  public final AppCompatTextView title;

  /**
   * The views arrive already resolved by the subclass. _localFieldCount is the number of
   * observable fields the base class tracks, and the implementation passes 0.
   */
  protected ItemDialogHomeEventBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView button, ConstraintLayout eventContent, AppCompatImageView eventIcon,
      TextView eventName, AppCompatTextView remainTime, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.eventContent = eventContent;
    this.eventIcon = eventIcon;
    this.eventName = eventName;
    this.remainTime = remainTime;
    this.title = title;
  }

  @NonNull
  public static ItemDialogHomeEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, so callers that never set one get null here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDialogHomeEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library decides which binding class to build from the layout id. When attachToRoot is
    // true the inflated view is added to root before the binding is returned.
    return ViewDataBinding.<ItemDialogHomeEventBinding>inflateInternal(inflater, R.layout.item_dialog_home_event, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDialogHomeEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDialogHomeEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout parameters declared on the layout's root element are not
    // applied until the view is added to a parent.
    return ViewDataBinding.<ItemDialogHomeEventBinding>inflateInternal(inflater, R.layout.item_dialog_home_event, null, false, component);
  }

  public static ItemDialogHomeEventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDialogHomeEventBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding for this layout id, which is why the cast is expected to
    // match.
    return (ItemDialogHomeEventBinding) bind(component, view, R.layout.item_dialog_home_event);
  }
}
