/*
 * Holds typed references to the views of the raffle_fragment layout: a back button, title, two
 * description pairs, a start button, a divider, a bottom gradient and a nested received panel with
 * its background image, image and text. A ConstraintLayout Barrier is also exposed. The class
 * declares no bindable variables, so screen state is set through these fields directly. The static
 * inflate and bind factories pass the layout id to ViewDataBinding, whose mapper builds the
 * concrete subclass; that subclass fills the fields through the protected constructor in parameter
 * order.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

public abstract class RaffleFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton backButton;

  /**
   * A Barrier is a ConstraintLayout helper that takes its position from the views it references
   * and draws nothing itself.
   */
  @NonNull
  public final Barrier barrierTop;

  @NonNull
  public final AppCompatImageView bottomGradient;

  @NonNull
  public final AppCompatTextView description1;

  @NonNull
  public final AppCompatTextView description2;

  @NonNull
  public final AppCompatTextView descriptionText1;

  @NonNull
  public final AppCompatTextView descriptionText2;

  /**
   * Typed as a plain View, so only generic View methods apply to it.
   */
  @NonNull
  public final View dividerView;

  /**
   * A FrameLayout that holds the received panel, separate from receivedLayout, which is a
   * ConstraintLayout.
   */
  @NonNull
  public final FrameLayout lotteryReceivedLayout;

  @NonNull
  public final AppCompatImageView receivedBackgroundImageView;

  @NonNull
  public final AppCompatImageView receivedImageView;

  @NonNull
  public final ConstraintLayout receivedLayout;

  @NonNull
  public final AppCompatTextView receivedTextView;

  @NonNull
  public final AppCompatTextView startButton;

  @NonNull
  public final AppCompatTextView titleTextView;

  /**
   * Fifteen views arrive in a fixed order and land in the fields of the same names; a subclass
   * passing them out of order would put the wrong view into a field, or fail when a view's type
   * does not match.
   */
  protected RaffleFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton backButton, Barrier barrierTop, AppCompatImageView bottomGradient,
      AppCompatTextView description1, AppCompatTextView description2,
      AppCompatTextView descriptionText1, AppCompatTextView descriptionText2, View dividerView,
      FrameLayout lotteryReceivedLayout, AppCompatImageView receivedBackgroundImageView,
      AppCompatImageView receivedImageView, ConstraintLayout receivedLayout,
      AppCompatTextView receivedTextView, AppCompatTextView startButton,
      AppCompatTextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.barrierTop = barrierTop;
    this.bottomGradient = bottomGradient;
    this.description1 = description1;
    this.description2 = description2;
    this.descriptionText1 = descriptionText1;
    this.descriptionText2 = descriptionText2;
    this.dividerView = dividerView;
    this.lotteryReceivedLayout = lotteryReceivedLayout;
    this.receivedBackgroundImageView = receivedBackgroundImageView;
    this.receivedImageView = receivedImageView;
    this.receivedLayout = receivedLayout;
    this.receivedTextView = receivedTextView;
    this.startButton = startButton;
    this.titleTextView = titleTextView;
  }

  @NonNull
  public static RaffleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and uses the deprecated four-argument overload
    // underneath.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RaffleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaching only when attachToRoot is true, and casts the result to this
    // type.
    return ViewDataBinding.<RaffleFragmentBinding>inflateInternal(inflater, R.layout.raffle_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RaffleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RaffleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<RaffleFragmentBinding>inflateInternal(inflater, R.layout.raffle_fragment, null, false, component);
  }

  public static RaffleFragmentBinding bind(@NonNull View view) {
    // For a view already inflated from raffle_fragment; the default component is filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RaffleFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding class by this layout id and casts the result to RaffleFragmentBinding.
    return (RaffleFragmentBinding)bind(component, view, R.layout.raffle_fragment);
  }
}
