/*
 * Declares the binding for the event quiz mission layout, which holds sixteen final view
 * references. Among them are a ScrollableConstraintLayout, a ScrollableImageView, a
 * FitWidthImageView, an AppCompatEditText, three ConstraintLayout containers, and several image
 * and text views. This binding has no bindable variable, so nothing here carries data into the
 * views. Every inflate and bind overload ends in inflateInternal or bind with
 * R.layout.event_quiz_mission_item_view_holder, and the default binding component is filled in
 * when none is passed.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.customview.widget.FitWidthImageView;
import com.obnevik.kakaowebtoon.customview.widget.ScrollableConstraintLayout;
import com.obnevik.kakaowebtoon.customview.widget.ScrollableImageView;
import com.tencent.podoteng.R;

@SuppressWarnings("unchecked")
public abstract class EventQuizMissionItemViewHolderBinding extends ViewDataBinding {

  @NonNull
  public final ScrollableImageView backgroundImageView;

  @NonNull
  public final ConstraintLayout contentContainerLayout;

  @NonNull
  public final FitWidthImageView contentImageView;

  @NonNull
  public final AppCompatTextView contentTitleTextView;

  /**
   * This field is typed as AppCompatTextView, so code using it gets text view methods, not image
   * view ones.
   */
  @NonNull
  public final AppCompatTextView hintImageView;

  @NonNull
  public final AppCompatTextView hintTextView;

  @NonNull
  public final ScrollableConstraintLayout imageContainerLayout;

  @NonNull
  public final AppCompatEditText inputEditTextView;

  @NonNull
  public final AppCompatImageView missionImageButton;

  @NonNull
  public final AppCompatImageView quizAnswerImageView;

  @NonNull
  public final ConstraintLayout quizAnswerLayout;

  @NonNull
  public final AppCompatImageView quizImageView;

  @NonNull
  public final ConstraintLayout quizLandingLayout;

  @NonNull
  public final AppCompatTextView quizLandingTextView;

  @NonNull
  public final AppCompatTextView quizTitleTextView;

  @NonNull
  public final AppCompatTextView sendButton;

  /**
   * The sixteen views must be passed in exactly this parameter order. Several share a type, so a
   * subclass that passes them in another order would fill fields with the wrong views without a
   * compile error.
   */
  protected EventQuizMissionItemViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ScrollableImageView backgroundImageView,
      ConstraintLayout contentContainerLayout, FitWidthImageView contentImageView,
      AppCompatTextView contentTitleTextView, AppCompatTextView hintImageView,
      AppCompatTextView hintTextView, ScrollableConstraintLayout imageContainerLayout,
      AppCompatEditText inputEditTextView, AppCompatImageView missionImageButton,
      AppCompatImageView quizAnswerImageView, ConstraintLayout quizAnswerLayout,
      AppCompatImageView quizImageView, ConstraintLayout quizLandingLayout,
      AppCompatTextView quizLandingTextView, AppCompatTextView quizTitleTextView,
      AppCompatTextView sendButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImageView = backgroundImageView;
    this.contentContainerLayout = contentContainerLayout;
    this.contentImageView = contentImageView;
    this.contentTitleTextView = contentTitleTextView;
    this.hintImageView = hintImageView;
    this.hintTextView = hintTextView;
    this.imageContainerLayout = imageContainerLayout;
    this.inputEditTextView = inputEditTextView;
    this.missionImageButton = missionImageButton;
    this.quizAnswerImageView = quizAnswerImageView;
    this.quizAnswerLayout = quizAnswerLayout;
    this.quizImageView = quizImageView;
    this.quizLandingLayout = quizLandingLayout;
    this.quizLandingTextView = quizLandingTextView;
    this.quizTitleTextView = quizTitleTextView;
    this.sendButton = sendButton;
  }

  @NonNull
  public static EventQuizMissionItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EventQuizMissionItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, so the caller must add the root to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EventQuizMissionItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Whatever component is passed, a null parent and attachToRoot false are fixed here.
    return (EventQuizMissionItemViewHolderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.event_quiz_mission_item_view_holder, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static EventQuizMissionItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (EventQuizMissionItemViewHolderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.event_quiz_mission_item_view_holder, root, attachToRoot, _bindingComponent);
  }

  public static EventQuizMissionItemViewHolderBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventQuizMissionItemViewHolderBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The cast assumes the view belongs to event_quiz_mission_item_view_holder.
    return (EventQuizMissionItemViewHolderBinding)bind(_bindingComponent, view, R.layout.event_quiz_mission_item_view_holder);
  }
}
