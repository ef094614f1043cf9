/*
 * Gives typed access to the views of the event_answer_quiz_mission_item_view_holder layout, and
 * static ways to obtain that access. Callers either inflate the layout through one of the inflate
 * overloads or wrap an already inflated view through bind. Every overload ends in the same layout
 * resource id, with either the default binding component or one that is passed in. A concrete
 * subclass finds the views and hands them to the protected constructor, which stores them in
 * public final fields that never change afterwards. No bindable variable is declared, so the class
 * only exposes views.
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

/**
 * Abstract so that a subclass does the view lookup; callers hold this type and reach the views
 * through its fields.
 */
public abstract class EventAnswerQuizMissionItemViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final ScrollableImageView backgroundImageView;

  @NonNull
  public final ConstraintLayout contentContainerLayout;

  @NonNull
  public final FitWidthImageView contentImageView;

  @NonNull
  public final AppCompatTextView contentTitleTextView;

  /**
   * Holds an AppCompatTextView, so only TextView APIs are available on it.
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
  public final ConstraintLayout quizAnswerLayout;

  @NonNull
  public final AppCompatImageView quizImageView;

  @NonNull
  public final AppCompatTextView quizRendingTextView;

  @NonNull
  public final AppCompatTextView quizRendingTitleTextView;

  @NonNull
  public final AppCompatTextView sendButton;

  /**
   * Each view argument goes into the field of the same name. _localFieldCount goes to
   * ViewDataBinding as the number of observable fields the subclass tracks.
   */
  protected EventAnswerQuizMissionItemViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ScrollableImageView backgroundImageView,
      ConstraintLayout contentContainerLayout, FitWidthImageView contentImageView,
      AppCompatTextView contentTitleTextView, AppCompatTextView hintImageView,
      AppCompatTextView hintTextView, ScrollableConstraintLayout imageContainerLayout,
      AppCompatEditText inputEditTextView, AppCompatImageView missionImageButton,
      ConstraintLayout quizAnswerLayout, AppCompatImageView quizImageView,
      AppCompatTextView quizRendingTextView, AppCompatTextView quizRendingTitleTextView,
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
    this.quizAnswerLayout = quizAnswerLayout;
    this.quizImageView = quizImageView;
    this.quizRendingTextView = quizRendingTextView;
    this.quizRendingTitleTextView = quizRendingTitleTextView;
    this.sendButton = sendButton;
  }

  @NonNull
  public static EventAnswerQuizMissionItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component; the view is added to root
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EventAnswerQuizMissionItemViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, which inflates with no parent and attachToRoot false, so
    // the view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EventAnswerQuizMissionItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and builds its binding through DataBindingUtil;
    // the type argument fixes the return type, so no cast is needed.
    return ViewDataBinding.<EventAnswerQuizMissionItemViewHolderBinding>inflateInternal(inflater, R.layout.event_answer_quiz_mission_item_view_holder, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EventAnswerQuizMissionItemViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the form above, but with a null parent and attachToRoot fixed to false.
    return ViewDataBinding.<EventAnswerQuizMissionItemViewHolderBinding>inflateInternal(inflater, R.layout.event_answer_quiz_mission_item_view_holder, null, false, component);
  }

  public static EventAnswerQuizMissionItemViewHolderBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EventAnswerQuizMissionItemViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library returns a general ViewDataBinding, so the result is cast; the layout id selects
    // which binding class is built.
    return (EventAnswerQuizMissionItemViewHolderBinding)bind(component, view, R.layout.event_answer_quiz_mission_item_view_holder);
  }
}
