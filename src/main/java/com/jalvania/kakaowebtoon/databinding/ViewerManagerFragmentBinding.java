/*
 * Defines the typed handle for the viewer screen's data-binding layout: one final reference per
 * view in viewer_manager_fragment, plus three bindable slots for a view model and two click
 * handlers. Callers create an instance through the static inflate or bind factories. The factories
 * go through ViewDataBinding, which builds the concrete subclass, and that subclass passes the
 * views to the protected constructor. The setters are abstract, so storing a value and scheduling
 * a rebind happen in the subclass. The getters only return whatever was last stored, or null
 * before any set.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.app.viewer.ClickListener;
import com.obnevik.kakaowebtoon.app.widget.CommentInputView;
import com.obnevik.kakaowebtoon.customview.layout.LimitLinesLayout;
import com.obnevik.kakaowebtoon.customview.layout.StatusBarConstraintLayout;
import com.obnevik.kakaowebtoon.customview.widget.TextSeekBar;
import com.obnevik.kakaowebtoon.customview.widget.ViewerAliveMenuView;
import com.obnevik.kakaowebtoon.customview.widget.ViewerMenuView;
import com.obnevik.kakaowebtoon.framework.viewmodel.viewer.manager.ViewerManagerViewModel;
import com.tencent.podoteng.R;

/**
 * Abstract because the rebinding logic lives in the concrete subclass; this type is what callers
 * hold and what the static factories return.
 */
public abstract class ViewerManagerFragmentBinding extends ViewDataBinding {
  /**
   * Every view field here is final and annotated non-null, and is assigned exactly once in the
   * constructor from the array the subclass builds, so it cannot be swapped after inflation.
   */
  @NonNull
  public final AppCompatTextView ageGradeView;

  @NonNull
  public final AppCompatImageButton backButtonImageView;

  @NonNull
  public final View brightMaskView;

  @NonNull
  public final AppCompatImageView detailImageView;

  @NonNull
  public final FrameLayout fmViewerManagerBarrage;

  /**
   * A ConstraintLayout Group drives the visibility of the views it references, so hiding or
   * showing this one view changes all of them together.
   */
  @NonNull
  public final Group groupViewerWaitFree;

  /**
   * A Guideline is a positioning anchor for constraints and draws nothing; it is exposed only
   * because it has an ID in the layout.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ConstraintLayout idTopTitle;

  @NonNull
  public final AppCompatImageView imgViewerFirstReadWaitFree;

  @NonNull
  public final CommentInputView inputViewerBarrage;

  @NonNull
  public final ImageView leftScreenShotImageView;

  @NonNull
  public final AppCompatImageButton likeImageButton;

  @NonNull
  public final AppCompatTextView moreBtn;

  @NonNull
  public final LimitLinesLayout oneLine;

  @NonNull
  public final ImageView rightScreenShotImageView;

  @NonNull
  public final AppCompatImageView scrapImageView;

  @NonNull
  public final AppCompatImageButton settingImageButton;

  @NonNull
  public final AppCompatImageButton soundImageButton;

  @NonNull
  public final StatusBarConstraintLayout statusBarContainerLayout;

  @NonNull
  public final AppCompatTextView synopsisText;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final RelativeLayout topContainerLayout;

  @NonNull
  public final AppCompatTextView tvItemViewerFirstReadTitle;

  @NonNull
  public final AppCompatTextView tvItemViewerFirstReadUp;

  @NonNull
  public final AppCompatTextView tvViewerFirstReadWaitFree;

  @NonNull
  public final ViewerAliveMenuView viewerAliveMenuView;

  @NonNull
  public final ConstraintLayout viewerContentInfo;

  @NonNull
  public final FrameLayout viewerEpisodeListContainerLayout;

  @NonNull
  public final View viewerEpisodeListTouchBlockView;

  @NonNull
  public final AppCompatImageView viewerLoadingImageView;

  @NonNull
  public final FrameLayout viewerManagerContainerLayout;

  @NonNull
  public final ViewerMenuView viewerMenuView;

  @NonNull
  public final TextSeekBar viewerPageSeekBar;

  @NonNull
  public final View viewerPageSeekBarGuideView;

  @NonNull
  public final FrameLayout viewerSettingContainerLayout;

  @Bindable
  protected ViewerManagerViewModel vm;

  /**
   * Read at click time by the subclass's click callback for the back button; a null value makes
   * that click do nothing.
   */
  @Bindable
  protected ClickListener backClickHolder;

  /**
   * Same pattern as backClickHolder, but for the settings button; the subclass reads it only when
   * the click arrives.
   */
  @Bindable
  protected ClickListener settingClickHolder;

  /**
   * Parameter order must line up exactly with the casts the subclass makes from its bindings
   * array, because views are passed by position; swapping two arguments of the same type would
   * compile but wire the wrong view. _localFieldCount tells the base class how many observable
   * fields it must track.
   */
  protected ViewerManagerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView ageGradeView, AppCompatImageButton backButtonImageView, View brightMaskView,
      AppCompatImageView detailImageView, FrameLayout fmViewerManagerBarrage,
      Group groupViewerWaitFree, Guideline guideline2, ConstraintLayout idTopTitle,
      AppCompatImageView imgViewerFirstReadWaitFree, CommentInputView inputViewerBarrage,
      ImageView leftScreenShotImageView, AppCompatImageButton likeImageButton,
      AppCompatTextView moreBtn, LimitLinesLayout oneLine, ImageView rightScreenShotImageView,
      AppCompatImageView scrapImageView, AppCompatImageButton settingImageButton,
      AppCompatImageButton soundImageButton, StatusBarConstraintLayout statusBarContainerLayout,
      AppCompatTextView synopsisText, AppCompatTextView titleTextView,
      RelativeLayout topContainerLayout, AppCompatTextView tvItemViewerFirstReadTitle,
      AppCompatTextView tvItemViewerFirstReadUp, AppCompatTextView tvViewerFirstReadWaitFree,
      ViewerAliveMenuView viewerAliveMenuView, ConstraintLayout viewerContentInfo,
      FrameLayout viewerEpisodeListContainerLayout, View viewerEpisodeListTouchBlockView,
      AppCompatImageView viewerLoadingImageView, FrameLayout viewerManagerContainerLayout,
      ViewerMenuView viewerMenuView, TextSeekBar viewerPageSeekBar,
      View viewerPageSeekBarGuideView, FrameLayout viewerSettingContainerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ageGradeView = ageGradeView;
    this.backButtonImageView = backButtonImageView;
    this.brightMaskView = brightMaskView;
    this.detailImageView = detailImageView;
    this.fmViewerManagerBarrage = fmViewerManagerBarrage;
    this.groupViewerWaitFree = groupViewerWaitFree;
    this.guideline2 = guideline2;
    this.idTopTitle = idTopTitle;
    this.imgViewerFirstReadWaitFree = imgViewerFirstReadWaitFree;
    this.inputViewerBarrage = inputViewerBarrage;
    this.leftScreenShotImageView = leftScreenShotImageView;
    this.likeImageButton = likeImageButton;
    this.moreBtn = moreBtn;
    this.oneLine = oneLine;
    this.rightScreenShotImageView = rightScreenShotImageView;
    this.scrapImageView = scrapImageView;
    this.settingImageButton = settingImageButton;
    this.soundImageButton = soundImageButton;
    this.statusBarContainerLayout = statusBarContainerLayout;
    this.synopsisText = synopsisText;
    this.titleTextView = titleTextView;
    this.topContainerLayout = topContainerLayout;
    this.tvItemViewerFirstReadTitle = tvItemViewerFirstReadTitle;
    this.tvItemViewerFirstReadUp = tvItemViewerFirstReadUp;
    this.tvViewerFirstReadWaitFree = tvViewerFirstReadWaitFree;
    this.viewerAliveMenuView = viewerAliveMenuView;
    this.viewerContentInfo = viewerContentInfo;
    this.viewerEpisodeListContainerLayout = viewerEpisodeListContainerLayout;
    this.viewerEpisodeListTouchBlockView = viewerEpisodeListTouchBlockView;
    this.viewerLoadingImageView = viewerLoadingImageView;
    this.viewerManagerContainerLayout = viewerManagerContainerLayout;
    this.viewerMenuView = viewerMenuView;
    this.viewerPageSeekBar = viewerPageSeekBar;
    this.viewerPageSeekBarGuideView = viewerPageSeekBarGuideView;
    this.viewerSettingContainerLayout = viewerSettingContainerLayout;
  }

  /**
   * Implemented in the subclass, which decides whether setting the value marks anything dirty or
   * triggers a rebind.
   */
  public abstract void setVm(@Nullable ViewerManagerViewModel vm);

  @Nullable
  public ViewerManagerViewModel getVm() {
    return vm;
  }

  /**
   * The subclass stores the holder and schedules a rebind; the change takes effect on the next
   * click because the holder is read at that moment.
   */
  public abstract void setBackClickHolder(@Nullable ClickListener backClickHolder);

  @Nullable
  public ClickListener getBackClickHolder() {
    return backClickHolder;
  }

  public abstract void setSettingClickHolder(@Nullable ClickListener settingClickHolder);

  @Nullable
  public ClickListener getSettingClickHolder() {
    return settingClickHolder;
  }

  /**
   * Inflates without a parent and without attaching, using whatever default binding component
   * DataBindingUtil currently holds, which may be null.
   */
  @NonNull
  public static ViewerManagerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes root and attachToRoot through unchanged; with a non-null root and attachToRoot false,
   * the root still supplies layout params for the inflated view.
   */
  @NonNull
  public static ViewerManagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding.inflateInternal with this layout's resource ID; the
   * caller-supplied component replaces the default one.
   */
  @NonNull
  @Deprecated
  public static ViewerManagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewerManagerFragmentBinding>inflateInternal(inflater, R.layout.viewer_manager_fragment, root, attachToRoot, component);
  }

  /**
   * Equivalent to the four-argument form with a null parent and no attachment.
   */
  @NonNull
  @Deprecated
  public static ViewerManagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewerManagerFragmentBinding>inflateInternal(inflater, R.layout.viewer_manager_fragment, null, false, component);
  }

  /**
   * Binds an already-inflated view; the view must be the root of viewer_manager_fragment for the
   * lookup to yield this binding type.
   */
  public static ViewerManagerFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewerManagerFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the data-binding mapper returning this layout's binding class for this
    // layout ID; a view from another layout would not produce it.
    return (ViewerManagerFragmentBinding)bind(component, view, R.layout.viewer_manager_fragment);
  }
}
