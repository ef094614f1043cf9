/*
 * Gives typed access to the viewer settings panel inside a FrameLayout root. The panel holds a
 * close button, five toggle check boxes, a brightness ImageSeekBar, screenshot, share and
 * viewer-type text buttons, a background view and a button container. inflate creates the tree,
 * and bind resolves each required child by id in a fixed order. It returns the binding only when
 * all twelve lookups succeed. settingLayout is the root itself, not a looked-up child. A missing
 * child aborts with a NullPointerException that names its resource.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obnevik.kakaowebtoon.customview.widget.ImageSeekBar;
import com.tencent.podoteng.R;

public final class ViewerSettingFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not found by id: bind assigns the root view here, so it is the same FrameLayout as rootView.
   */
  @NonNull
  public final FrameLayout settingLayout;

  @NonNull
  public final AppCompatCheckBox viewerSettingAutoScrollButton;

  /**
   * Typed as plain View, so any view class under this id binds.
   */
  @NonNull
  public final View viewerSettingBgView;

  @NonNull
  public final AppCompatCheckBox viewerSettingBgmButton;

  /**
   * The layout must place an ImageSeekBar under this id, or the cast in bind fails.
   */
  @NonNull
  public final ImageSeekBar viewerSettingBrightSeekBar;

  @NonNull
  public final ConstraintLayout viewerSettingButtonLayout;

  @NonNull
  public final AppCompatImageButton viewerSettingCloseButton;

  @NonNull
  public final AppCompatCheckBox viewerSettingPreviewCommentButton;

  @NonNull
  public final AppCompatTextView viewerSettingScreenshotButton;

  @NonNull
  public final AppCompatCheckBox viewerSettingSeenPositionButton;

  @NonNull
  public final AppCompatTextView viewerSettingShareButton;

  @NonNull
  public final AppCompatTextView viewerSettingViewerTypeChangeButton;

  @NonNull
  public final AppCompatCheckBox viewerSettingZoomButton;

  /**
   * Private: only bind creates instances, after all twelve lookups have found a view.
   */
  private ViewerSettingFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout settingLayout,
      @NonNull AppCompatCheckBox viewerSettingAutoScrollButton, @NonNull View viewerSettingBgView,
      @NonNull AppCompatCheckBox viewerSettingBgmButton,
      @NonNull ImageSeekBar viewerSettingBrightSeekBar,
      @NonNull ConstraintLayout viewerSettingButtonLayout,
      @NonNull AppCompatImageButton viewerSettingCloseButton,
      @NonNull AppCompatCheckBox viewerSettingPreviewCommentButton,
      @NonNull AppCompatTextView viewerSettingScreenshotButton,
      @NonNull AppCompatCheckBox viewerSettingSeenPositionButton,
      @NonNull AppCompatTextView viewerSettingShareButton,
      @NonNull AppCompatTextView viewerSettingViewerTypeChangeButton,
      @NonNull AppCompatCheckBox viewerSettingZoomButton) {
    this.rootView = rootView;
    this.settingLayout = settingLayout;
    this.viewerSettingAutoScrollButton = viewerSettingAutoScrollButton;
    this.viewerSettingBgView = viewerSettingBgView;
    this.viewerSettingBgmButton = viewerSettingBgmButton;
    this.viewerSettingBrightSeekBar = viewerSettingBrightSeekBar;
    this.viewerSettingButtonLayout = viewerSettingButtonLayout;
    this.viewerSettingCloseButton = viewerSettingCloseButton;
    this.viewerSettingPreviewCommentButton = viewerSettingPreviewCommentButton;
    this.viewerSettingScreenshotButton = viewerSettingScreenshotButton;
    this.viewerSettingSeenPositionButton = viewerSettingSeenPositionButton;
    this.viewerSettingShareButton = viewerSettingShareButton;
    this.viewerSettingViewerTypeChangeButton = viewerSettingViewerTypeChangeButton;
    this.viewerSettingZoomButton = viewerSettingZoomButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewerSettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the view is created detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewerSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, so both overloads share the same bind path; parent, if given, only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.viewer_setting_fragment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewerSettingFragmentBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so the error after the block can name it.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException here, ahead of any missing-id check.
      FrameLayout settingLayout = (FrameLayout) rootView;

      id = R.id.viewerSettingAutoScrollButton;
      // Searches rootView's descendants; the generic result is cast on assignment, so a view of
      // another class throws ClassCastException, while an absent one gives null.
      AppCompatCheckBox viewerSettingAutoScrollButton = ViewBindings.findChildViewById(rootView, id);
      if (viewerSettingAutoScrollButton == null) {
        // Breaking leaves id set to this view's id, which the error message then resolves.
        break missingId;
      }

      id = R.id.viewerSettingBgView;
      View viewerSettingBgView = ViewBindings.findChildViewById(rootView, id);
      if (viewerSettingBgView == null) {
        break missingId;
      }

      id = R.id.viewerSettingBgmButton;
      AppCompatCheckBox viewerSettingBgmButton = ViewBindings.findChildViewById(rootView, id);
      if (viewerSettingBgmButton == null) {
        break missingId;
      }

      id = R.id.viewerSettingBrightSeekBar;
      ImageSeekBar viewerSettingBrightSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (viewerSettingBrightSeekBar == null) {
        break missingId;
      }

      id = R.id.viewerSettingButtonLayout;
      ConstraintLayout viewerSettingButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewerSettingButtonLayout == null) {
        break missingId;
      }

      id = R.id.viewerSettingCloseButton;
      AppCompatImageButton viewerSettingCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (viewerSettingCloseButton == null) {
        break missingId;
      }

      id = R.id.viewerSettingPreviewCommentButton;
      AppCompatCheckBox viewerSettingPreviewCommentButton = ViewBindings.findChildViewById(rootView, id);
      if (viewerSettingPreviewCommentButton == null) {
        break missingId;
      }

      id = R.id.viewerSettingScreenshotButton;
      AppCompatTextView viewerSettingScreenshotButton = ViewBindings.findChildViewById(rootView, id);
      if (viewerSettingScreenshotButton == null) {
        break missingId;
      }

      id = R.id.viewerSettingSeenPositionButton;
      AppCompatCheckBox viewerSettingSeenPositionButton = ViewBindings.findChildViewById(rootView, id);
      if (viewerSettingSeenPositionButton == null) {
        break missingId;
      }

      id = R.id.viewerSettingShareButton;
      AppCompatTextView viewerSettingShareButton = ViewBindings.findChildViewById(rootView, id);
      if (viewerSettingShareButton == null) {
        break missingId;
      }

      id = R.id.viewerSettingViewerTypeChangeButton;
      AppCompatTextView viewerSettingViewerTypeChangeButton = ViewBindings.findChildViewById(rootView, id);
      if (viewerSettingViewerTypeChangeButton == null) {
        break missingId;
      }

      id = R.id.viewerSettingZoomButton;
      AppCompatCheckBox viewerSettingZoomButton = ViewBindings.findChildViewById(rootView, id);
      if (viewerSettingZoomButton == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view; the root appears twice, once as
      // rootView and once as settingLayout.
      return new ViewerSettingFragmentBinding((FrameLayout) rootView, settingLayout,
          viewerSettingAutoScrollButton, viewerSettingBgView, viewerSettingBgmButton,
          viewerSettingBrightSeekBar, viewerSettingButtonLayout, viewerSettingCloseButton,
          viewerSettingPreviewCommentButton, viewerSettingScreenshotButton,
          viewerSettingSeenPositionButton, viewerSettingShareButton,
          viewerSettingViewerTypeChangeButton, viewerSettingZoomButton);
    }
    // Only reached through a break. For example, if viewerSettingZoomButton is absent, every
    // earlier lookup succeeds and id holds R.id.viewerSettingZoomButton. The message then ends
    // with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
