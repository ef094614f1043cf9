/*
 * Gives typed access to the four views of the graphic_popup_dialog_fragment layout: a container
 * and three text buttons. The class declares no bindable variables, so beyond the view fields it
 * offers only the static inflate and bind overloads. These pass the layout id to ViewDataBinding,
 * using the library's default component unless one is supplied, and let it create the concrete
 * binding.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

public abstract class GraphicPopupDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView cancelButton;

  @NonNull
  public final LinearLayoutCompat container;

  @NonNull
  public final AppCompatTextView firstButton;

  @NonNull
  public final AppCompatTextView secondButton;

  /**
   * Only stores the views found by the concrete subclass; the fields are final and cannot be
   * reassigned later.
   */
  protected GraphicPopupDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView cancelButton, LinearLayoutCompat container,
      AppCompatTextView firstButton, AppCompatTextView secondButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.container = container;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
  }

  @NonNull
  public static GraphicPopupDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shorthand that supplies the default component before reaching the inflation overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GraphicPopupDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GraphicPopupDialogFragmentBinding bind(@NonNull View view) {
    // Wraps an already inflated popup view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GraphicPopupDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, where the library inflates the popup layout and creates
    // its binding.
    return ViewDataBinding.<GraphicPopupDialogFragmentBinding>inflateInternal(inflater, R.layout.graphic_popup_dialog_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GraphicPopupDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GraphicPopupDialogFragmentBinding>inflateInternal(inflater, R.layout.graphic_popup_dialog_fragment, null, false, component);
  }

  @Deprecated
  public static GraphicPopupDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from graphic_popup_dialog_fragment.
    return (GraphicPopupDialogFragmentBinding)bind(component, view, R.layout.graphic_popup_dialog_fragment);
  }
}
