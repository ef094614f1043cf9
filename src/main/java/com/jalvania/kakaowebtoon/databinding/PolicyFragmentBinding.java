/*
 * Declares the data binding base for the policy screen, with a public final field for each view
 * that has an id and one bindable click holder that the generated subclass fills and reacts to.
 * The inflate overloads all route to inflateInternal with the policy layout, and the bind
 * overloads route to ViewDataBinding.bind. Both use the default DataBindingComponent unless one is
 * passed. The concrete class comes from the data binding mapper for that layout id.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.app.menu.MenuClickListener;
import com.tencent.podoteng.R;

public abstract class PolicyFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final View gradientView;

  /**
   * A ConstraintLayout Group, so changing its visibility changes that of every view it references.
   */
  @NonNull
  public final Group koreaTerms;

  @NonNull
  public final ConstraintLayout policyLayout;

  @NonNull
  public final Space space;

  @NonNull
  public final AppCompatTextView termsCustomized;

  @NonNull
  public final AppCompatImageView termsCustomizedIcon;

  @NonNull
  public final AppCompatTextView termsOperational;

  @NonNull
  public final AppCompatImageView termsOperationalIcon;

  @NonNull
  public final AppCompatTextView termsPayment;

  @NonNull
  public final AppCompatImageView termsPaymentIcon;

  @NonNull
  public final AppCompatTextView termsPersonal;

  @NonNull
  public final AppCompatImageView termsPersonalIcon;

  @NonNull
  public final AppCompatTextView termsUse;

  @NonNull
  public final AppCompatImageView termsUseIcon;

  @NonNull
  public final AppCompatTextView termsYouth;

  @NonNull
  public final AppCompatImageView termsYouthIcon;

  @NonNull
  public final AppCompatTextView titleTextView;

  /**
   * Read by the subclass when the back button is clicked; exposed through getOnBackClickHolder and
   * set only through the abstract setOnBackClickHolder.
   */
  @Bindable
  protected MenuClickListener backClickHolder;

  /**
   * Receives views already located by the subclass, in this argument order; _localFieldCount is
   * the number of observable fields the layout tracks.
   */
  protected PolicyFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton backButton, View gradientView, Group koreaTerms,
      ConstraintLayout policyLayout, Space space, AppCompatTextView termsCustomized,
      AppCompatImageView termsCustomizedIcon, AppCompatTextView termsOperational,
      AppCompatImageView termsOperationalIcon, AppCompatTextView termsPayment,
      AppCompatImageView termsPaymentIcon, AppCompatTextView termsPersonal,
      AppCompatImageView termsPersonalIcon, AppCompatTextView termsUse,
      AppCompatImageView termsUseIcon, AppCompatTextView termsYouth,
      AppCompatImageView termsYouthIcon, AppCompatTextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.gradientView = gradientView;
    this.koreaTerms = koreaTerms;
    this.policyLayout = policyLayout;
    this.space = space;
    this.termsCustomized = termsCustomized;
    this.termsCustomizedIcon = termsCustomizedIcon;
    this.termsOperational = termsOperational;
    this.termsOperationalIcon = termsOperationalIcon;
    this.termsPayment = termsPayment;
    this.termsPaymentIcon = termsPaymentIcon;
    this.termsPersonal = termsPersonal;
    this.termsPersonalIcon = termsPersonalIcon;
    this.termsUse = termsUse;
    this.termsUseIcon = termsUseIcon;
    this.termsYouth = termsYouth;
    this.termsYouthIcon = termsYouthIcon;
    this.titleTextView = titleTextView;
  }

  /**
   * The implementation stores the holder, marks it dirty and notifies property observers.
   */
  public abstract void setOnBackClickHolder(@Nullable MenuClickListener OnBackClickHolder);

  @Nullable
  public MenuClickListener getOnBackClickHolder() {
    return backClickHolder;
  }

  @NonNull
  public static PolicyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set in DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PolicyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PolicyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the policy layout and lets the data binding mapper create the matching binding,
    // which the generic call returns as this type.
    return ViewDataBinding.<PolicyFragmentBinding>inflateInternal(inflater, R.layout.policy_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PolicyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root is not attached and gets no parent layout params.
    return ViewDataBinding.<PolicyFragmentBinding>inflateInternal(inflater, R.layout.policy_fragment, null, false, component);
  }

  public static PolicyFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PolicyFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the mapper for the binding of the policy layout id over a view that is already
    // inflated.
    return (PolicyFragmentBinding)bind(component, view, R.layout.policy_fragment);
  }
}
