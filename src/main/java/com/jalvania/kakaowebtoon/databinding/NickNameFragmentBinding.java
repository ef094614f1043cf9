/*
 * Exposes seven named views of the nick_name_fragment layout, including the nickname edit text and
 * the modify button. It also holds two bindable MenuClickListener slots, one for the back action
 * and one for the OK action. The static factories default the binding component and pass to
 * deprecated overloads that inflate or bind nick_name_fragment through ViewDataBinding and return
 * the concrete subclass. The listener fields change only through the subclass's setters and are
 * read back with the getters.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.app.menu.MenuClickListener;
import com.tencent.podoteng.R;

public abstract class NickNameFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView banText;

  @NonNull
  public final LinearLayoutCompat linear;

  @NonNull
  public final AppCompatTextView modifyButton;

  @NonNull
  public final AppCompatEditText nickNameEditText;

  @NonNull
  public final AppCompatTextView nickNameLabelTextVIew;

  @NonNull
  public final ConstraintLayout nickNameLayout;

  @NonNull
  public final AppCompatTextView titleTextView;

  /**
   * Bindable so the layout can refer to it; the subclass setter writes it, and
   * getOnBackClickHolder returns null until that setter runs.
   */
  @Bindable
  protected MenuClickListener onBackClickHolder;

  /**
   * Same contract as onBackClickHolder but for the OK action, and null until setOnOkClickHolder
   * runs.
   */
  @Bindable
  protected MenuClickListener onOkClickHolder;

  /**
   * Views are assigned in the order the subclass passes them. Swapping two arguments of the same
   * type, such as two AppCompatTextView ones, would still compile but would bind the wrong views.
   */
  protected NickNameFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView banText, LinearLayoutCompat linear, AppCompatTextView modifyButton,
      AppCompatEditText nickNameEditText, AppCompatTextView nickNameLabelTextVIew,
      ConstraintLayout nickNameLayout, AppCompatTextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banText = banText;
    this.linear = linear;
    this.modifyButton = modifyButton;
    this.nickNameEditText = nickNameEditText;
    this.nickNameLabelTextVIew = nickNameLabelTextVIew;
    this.nickNameLayout = nickNameLayout;
    this.titleTextView = titleTextView;
  }

  /**
   * Accepts null, and the subclass decides how a new listener reaches the views.
   */
  public abstract void setOnBackClickHolder(@Nullable MenuClickListener onBackClickHolder);

  @Nullable
  public MenuClickListener getOnBackClickHolder() {
    return onBackClickHolder;
  }

  public abstract void setOnOkClickHolder(@Nullable MenuClickListener onOkClickHolder);

  @Nullable
  public MenuClickListener getOnOkClickHolder() {
    return onOkClickHolder;
  }

  @NonNull
  public static NickNameFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NickNameFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the default binding component; the view must be the root of nick_name_fragment for the
   * cast in the two-argument bind to hold.
   */
  public static NickNameFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NickNameFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, LayoutInflater ignores attachToRoot.
    return ViewDataBinding.<NickNameFragmentBinding>inflateInternal(inflater, R.layout.nick_name_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NickNameFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NickNameFragmentBinding>inflateInternal(inflater, R.layout.nick_name_fragment, null, false, component);
  }

  @Deprecated
  public static NickNameFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is resolved by the nick_name_fragment layout id before the cast, so a root view
    // from any other layout fails here.
    return (NickNameFragmentBinding)bind(component, view, R.layout.nick_name_fragment);
  }
}
