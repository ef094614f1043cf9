/*
 * Declares the binding for a two-button hint layout: a ConstraintLayout root, title and content
 * texts, and cancel and sure texts, each held in a public final field, plus a bindable click
 * listener. The concrete subclass gives that one listener to both buttons, and the listener
 * receives the clicked View, which is how it can tell them apart. Instances come from inflate,
 * which builds a new view tree, or from bind, which wraps an existing one. Overloads without a
 * component use DataBindingUtil's default component.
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

import com.tencent.podoteng.R;

public abstract class CommonBottomHintDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnHintCancel;

  @NonNull
  public final AppCompatTextView btnHintSure;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView tvHintContent;

  @NonNull
  public final AppCompatTextView tvHintTitle;

  /**
   * Shared by btnHintCancel and btnHintSure once the subclass's binding pass runs; it is null
   * until setListener is called.
   */
  @Bindable
  protected View.OnClickListener mListener;

  /**
   * Views arrive in this order: cancel, sure, root, content, title. The subclass takes each from a
   * different bindings slot, so the order here and there must stay in step.
   */
  protected CommonBottomHintDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView btnHintCancel, AppCompatTextView btnHintSure,
      ConstraintLayout rootLayout, AppCompatTextView tvHintContent, AppCompatTextView tvHintTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHintCancel = btnHintCancel;
    this.btnHintSure = btnHintSure;
    this.rootLayout = rootLayout;
    this.tvHintContent = tvHintContent;
    this.tvHintTitle = tvHintTitle;
  }

  /**
   * The subclass stores the listener, sets a dirty bit and requests a rebind that reassigns it to
   * both buttons.
   */
  public abstract void setListener(@Nullable View.OnClickListener Listener);

  @Nullable
  public View.OnClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static CommonBottomHintDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form with the default component; attachToRoot decides whether the new tree is
    // added to root or only sized by its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonBottomHintDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonBottomHintDialogFragmentBinding>inflateInternal(inflater, R.layout.common_bottom_hint_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CommonBottomHintDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonBottomHintDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<CommonBottomHintDialogFragmentBinding>inflateInternal(inflater, R.layout.common_bottom_hint_dialog_fragment, null, false, component);
  }

  public static CommonBottomHintDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonBottomHintDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding found or built for view against this layout id.
    return (CommonBottomHintDialogFragmentBinding)bind(component, view, R.layout.common_bottom_hint_dialog_fragment);
  }
}
