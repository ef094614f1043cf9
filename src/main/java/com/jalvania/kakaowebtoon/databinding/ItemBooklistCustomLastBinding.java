/*
 * Provides typed references to three views of the item_booklist_custom_last layout, along with
 * static bind and inflate entry points that return a binding object for it. The overloads that
 * take no component pass DataBindingUtil's default component to the deprecated overloads. Those
 * call ViewDataBinding's bind or inflateInternal with this layout's id and cast the result to this
 * type. The concrete subclass supplies the views through the protected constructor and does the
 * rebinding work.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

@SuppressWarnings("unchecked")
public abstract class ItemBooklistCustomLastBinding extends ViewDataBinding {
  /**
   * The view fields are final and set once in the constructor, so callers can read them as soon as
   * bind or inflate returns.
   */
  @NonNull
  public final AppCompatImageView backgroundImage;

  @NonNull
  public final ConstraintLayout enterMainLayout;

  @NonNull
  public final AppCompatTextView enterMainText;

  protected ItemBooklistCustomLastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backgroundImage, ConstraintLayout enterMainLayout,
      AppCompatTextView enterMainText) {
    // ViewDataBinding sizes its array of observable-field listeners from the local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.enterMainLayout = enterMainLayout;
    this.enterMainText = enterMainText;
  }

  public static ItemBooklistCustomLastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBooklistCustomLastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBooklistCustomLastBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemBooklistCustomLastBinding)bind(bindingComponent, view, R.layout.item_booklist_custom_last);
  }

  @Deprecated
  @NonNull
  public static ItemBooklistCustomLastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout params and the inflated view comes back
    // unattached.
    return (ItemBooklistCustomLastBinding)inflateInternal(inflater, R.layout.item_booklist_custom_last, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemBooklistCustomLastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBooklistCustomLastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false return a detached view with no parent layout params.
    return (ItemBooklistCustomLastBinding)inflateInternal(inflater, R.layout.item_booklist_custom_last, null, false, bindingComponent);
  }
}
