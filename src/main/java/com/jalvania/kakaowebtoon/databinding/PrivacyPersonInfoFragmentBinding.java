/*
 * Holds typed references to the views of the privacy_person_info_fragment layout: a container, a
 * copy button, and label and value text view pairs for nickname, user id and account. The class
 * declares no bindable variables, so callers read or fill the views directly through the public
 * final fields. The static inflate and bind factories hand the layout id to ViewDataBinding, whose
 * mapper builds the concrete subclass. That subclass supplies the views to the protected
 * constructor in parameter order.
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

public abstract class PrivacyPersonInfoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView copyButton;

  @NonNull
  public final LinearLayoutCompat myInfoContainerLayout;

  @NonNull
  public final AppCompatTextView nickNameLabelTextView;

  @NonNull
  public final AppCompatTextView nickNameTextView;

  @NonNull
  public final AppCompatTextView userAccountLabelTextView;

  @NonNull
  public final AppCompatTextView userAccountTextView;

  @NonNull
  public final AppCompatTextView userIdLabelTextView;

  @NonNull
  public final AppCompatTextView userIdTextView;

  /**
   * The subclass must pass views in this exact order, because each one lands in the field of the
   * same name with no type or id check.
   */
  protected PrivacyPersonInfoFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView copyButton,
      LinearLayoutCompat myInfoContainerLayout, AppCompatTextView nickNameLabelTextView,
      AppCompatTextView nickNameTextView, AppCompatTextView userAccountLabelTextView,
      AppCompatTextView userAccountTextView, AppCompatTextView userIdLabelTextView,
      AppCompatTextView userIdTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copyButton = copyButton;
    this.myInfoContainerLayout = myInfoContainerLayout;
    this.nickNameLabelTextView = nickNameLabelTextView;
    this.nickNameTextView = nickNameTextView;
    this.userAccountLabelTextView = userAccountLabelTextView;
    this.userAccountTextView = userAccountTextView;
    this.userIdLabelTextView = userIdLabelTextView;
    this.userIdTextView = userIdTextView;
  }

  @NonNull
  public static PrivacyPersonInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and uses the deprecated four-argument overload
    // underneath.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrivacyPersonInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaching only when attachToRoot is true, and casts the result to this
    // type.
    return ViewDataBinding.<PrivacyPersonInfoFragmentBinding>inflateInternal(inflater, R.layout.privacy_person_info_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PrivacyPersonInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrivacyPersonInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<PrivacyPersonInfoFragmentBinding>inflateInternal(inflater, R.layout.privacy_person_info_fragment, null, false, component);
  }

  public static PrivacyPersonInfoFragmentBinding bind(@NonNull View view) {
    // For a view already inflated from privacy_person_info_fragment; the default component is
    // filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrivacyPersonInfoFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding class by this layout id and casts the result.
    return (PrivacyPersonInfoFragmentBinding)bind(component, view, R.layout.privacy_person_info_fragment);
  }
}
