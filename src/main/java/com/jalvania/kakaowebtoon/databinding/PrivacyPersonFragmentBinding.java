/*
 * Holds typed references to the views of the privacy_person_fragment layout, plus one bindable
 * click listener, on top of the AndroidX data binding library. The static inflate and bind
 * factories hand the layout id to ViewDataBinding, whose mapper builds the concrete subclass for
 * this layout. That subclass passes the views to the protected constructor in a fixed order and
 * applies the listener whenever bindings run. Callers get an instance from a factory and then call
 * setListener; getListener only reports the last stored value.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

public abstract class PrivacyPersonFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView accountImageView;

  @NonNull
  public final AppCompatTextView accountTextView;

  @NonNull
  public final AppCompatImageView deleteAccountImageView;

  @NonNull
  public final AppCompatTextView deleteAccountTextView;

  @NonNull
  public final AppCompatImageView deviceImageView;

  @NonNull
  public final AppCompatTextView deviceTextView;

  @NonNull
  public final LinearLayoutCompat linearAccount;

  @NonNull
  public final LinearLayoutCompat linearAccountDelete;

  @NonNull
  public final LinearLayoutCompat linearDevice;

  @NonNull
  public final LinearLayoutCompat linearUsed;

  @NonNull
  public final AppCompatImageView usedImageView;

  @NonNull
  public final AppCompatTextView usedTextView;

  /**
   * Set only through setListener, which the subclass implements so that it also marks the binding
   * dirty; assigning this field directly would store the value but never push it onto the views.
   */
  @Bindable
  protected View.OnClickListener listener;

  /**
   * Each view argument is copied into the final field of the same name, so the subclass must pass
   * views in exactly this order; _localFieldCount goes straight to ViewDataBinding.
   */
  protected PrivacyPersonFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView accountImageView, AppCompatTextView accountTextView,
      AppCompatImageView deleteAccountImageView, AppCompatTextView deleteAccountTextView,
      AppCompatImageView deviceImageView, AppCompatTextView deviceTextView,
      LinearLayoutCompat linearAccount, LinearLayoutCompat linearAccountDelete,
      LinearLayoutCompat linearDevice, LinearLayoutCompat linearUsed,
      AppCompatImageView usedImageView, AppCompatTextView usedTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountImageView = accountImageView;
    this.accountTextView = accountTextView;
    this.deleteAccountImageView = deleteAccountImageView;
    this.deleteAccountTextView = deleteAccountTextView;
    this.deviceImageView = deviceImageView;
    this.deviceTextView = deviceTextView;
    this.linearAccount = linearAccount;
    this.linearAccountDelete = linearAccountDelete;
    this.linearDevice = linearDevice;
    this.linearUsed = linearUsed;
    this.usedImageView = usedImageView;
    this.usedTextView = usedTextView;
  }

  /**
   * Abstract so the implementation can both store the listener and schedule a rebind; passing null
   * clears the handler on the next binding pass.
   */
  public abstract void setListener(@Nullable View.OnClickListener listener);

  @Nullable
  public View.OnClickListener getListener() {
    // Null until setListener has been called with a value.
    return listener;
  }

  @NonNull
  public static PrivacyPersonFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the library's default binding component; the four-argument overload it calls is
    // deprecated, so this is the entry point to use.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrivacyPersonFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching it only when attachToRoot is true, and returns the
    // binding cast to this type.
    return ViewDataBinding.<PrivacyPersonFragmentBinding>inflateInternal(inflater, R.layout.privacy_person_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PrivacyPersonFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the layout's root is inflated without layout params resolved
    // against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrivacyPersonFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<PrivacyPersonFragmentBinding>inflateInternal(inflater, R.layout.privacy_person_fragment, null, false, component);
  }

  public static PrivacyPersonFragmentBinding bind(@NonNull View view) {
    // For a view already inflated from privacy_person_fragment; the default component is supplied
    // here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrivacyPersonFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding class by this layout id and casts the result.
    return (PrivacyPersonFragmentBinding)bind(component, view, R.layout.privacy_person_fragment);
  }
}
