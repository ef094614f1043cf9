/*
 * Declares the view fields of the dialog_wait_speed_next layout and static methods that create a
 * binding for it, either from an existing view or by inflating the layout. Public overloads
 * without a component argument fetch DataBindingUtil's default component and forward to deprecated
 * overloads, which delegate to ViewDataBinding to produce the concrete subclass. All fields are
 * final and assigned once in the constructor, so callers use them in place of id lookups.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.customview.widget.ProgressTextView;
import com.tencent.podoteng.R;

public abstract class DialogWaitSpeedNextBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnClose;

  @NonNull
  public final AppCompatTextView btnNext;

  @NonNull
  public final AppCompatImageView episodeImageView;

  @NonNull
  public final AppCompatImageView episodeImageViewLeft;

  @NonNull
  public final ConstraintLayout episodeLeft;

  @NonNull
  public final View episodeLine;

  @NonNull
  public final View episodeLineLeft;

  @NonNull
  public final ConstraintLayout episodeRight;

  @NonNull
  public final AppCompatTextView episodeTitleTextView;

  @NonNull
  public final AppCompatTextView episodeTitleTextViewLeft;

  @NonNull
  public final AppCompatImageView imgTitle;

  /**
   * linerTitle is a LinearLayoutCompat, the only linear container among these fields.
   */
  @NonNull
  public final LinearLayoutCompat linerTitle;

  @NonNull
  public final ProgressTextView progressEpisodeViewLeft;

  @NonNull
  public final View readMaskView;

  @NonNull
  public final View readMaskViewLeft;

  @NonNull
  public final AppCompatTextView regDateTextView;

  @NonNull
  public final AppCompatTextView regDateTextViewLeft;

  @NonNull
  public final AppCompatImageView tagImageView;

  @NonNull
  public final AppCompatImageView tagImageViewLeft;

  @NonNull
  public final AppCompatImageView tagLicenseImageView;

  /**
   * tagLicenseImageViewLeft is a text view while tagLicenseImageView is an image view, so code
   * that handles both must not assume the same API.
   */
  @NonNull
  public final AppCompatTextView tagLicenseImageViewLeft;

  @NonNull
  public final AppCompatTextView tvSubTitle02;

  @NonNull
  public final AppCompatTextView tvTitle02;

  /**
   * Arguments after _localFieldCount must follow the field order above. Each view the caller
   * passes is stored without a null check.
   */
  protected DialogWaitSpeedNextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnClose, AppCompatTextView btnNext, AppCompatImageView episodeImageView,
      AppCompatImageView episodeImageViewLeft, ConstraintLayout episodeLeft, View episodeLine,
      View episodeLineLeft, ConstraintLayout episodeRight, AppCompatTextView episodeTitleTextView,
      AppCompatTextView episodeTitleTextViewLeft, AppCompatImageView imgTitle,
      LinearLayoutCompat linerTitle, ProgressTextView progressEpisodeViewLeft, View readMaskView,
      View readMaskViewLeft, AppCompatTextView regDateTextView,
      AppCompatTextView regDateTextViewLeft, AppCompatImageView tagImageView,
      AppCompatImageView tagImageViewLeft, AppCompatImageView tagLicenseImageView,
      AppCompatTextView tagLicenseImageViewLeft, AppCompatTextView tvSubTitle02,
      AppCompatTextView tvTitle02) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnNext = btnNext;
    this.episodeImageView = episodeImageView;
    this.episodeImageViewLeft = episodeImageViewLeft;
    this.episodeLeft = episodeLeft;
    this.episodeLine = episodeLine;
    this.episodeLineLeft = episodeLineLeft;
    this.episodeRight = episodeRight;
    this.episodeTitleTextView = episodeTitleTextView;
    this.episodeTitleTextViewLeft = episodeTitleTextViewLeft;
    this.imgTitle = imgTitle;
    this.linerTitle = linerTitle;
    this.progressEpisodeViewLeft = progressEpisodeViewLeft;
    this.readMaskView = readMaskView;
    this.readMaskViewLeft = readMaskViewLeft;
    this.regDateTextView = regDateTextView;
    this.regDateTextViewLeft = regDateTextViewLeft;
    this.tagImageView = tagImageView;
    this.tagImageViewLeft = tagImageViewLeft;
    this.tagLicenseImageView = tagLicenseImageView;
    this.tagLicenseImageViewLeft = tagLicenseImageViewLeft;
    this.tvSubTitle02 = tvSubTitle02;
    this.tvTitle02 = tvTitle02;
  }

  /**
   * The default component is looked up on each call. The view passed on must be the root of this
   * layout for the layout-id match below to succeed.
   */
  public static DialogWaitSpeedNextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards to the four-argument overload, keeping root and attachToRoot and adding only the
   * default component.
   */
  @NonNull
  public static DialogWaitSpeedNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWaitSpeedNextBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding class for the layout id, and the cast assumes it
    // is a DialogWaitSpeedNextBinding subclass.
    return (DialogWaitSpeedNextBinding)bind(component, view, R.layout.dialog_wait_speed_next);
  }

  @Deprecated
  @NonNull
  public static DialogWaitSpeedNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<DialogWaitSpeedNextBinding>inflateInternal(inflater, R.layout.dialog_wait_speed_next, root, attachToRoot, component);
  }

  /**
   * Convenience form for a view that has no parent yet.
   */
  @NonNull
  public static DialogWaitSpeedNextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWaitSpeedNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false leave the layout's root element unattached, with no parent to resolve its
    // layout_ attributes against.
    return ViewDataBinding.<DialogWaitSpeedNextBinding>inflateInternal(inflater, R.layout.dialog_wait_speed_next, null, false, component);
  }
}
