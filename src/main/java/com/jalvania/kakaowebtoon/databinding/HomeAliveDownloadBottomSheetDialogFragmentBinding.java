/*
 * Binds a download confirmation bottom sheet: title, description and file-size text views plus
 * cancel and download buttons, all under a ConstraintLayout root. inflate builds the tree and
 * defers to bind. bind resolves the five children by id before constructing the holder. The root
 * is exposed twice, through getRoot and through the rootLayout field, and both point at the same
 * object.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.podoteng.R;

public final class HomeAliveDownloadBottomSheetDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView aliveDownloadDescTextView;

  @NonNull
  public final TextView aliveDownloadTitleTextView;

  @NonNull
  public final TextView aliveGuideFileSizeTextView;

  @NonNull
  public final AppCompatTextView cancelButton;

  @NonNull
  public final AppCompatTextView downloadButton;

  /**
   * Same instance as rootView; bind assigns both from the one root view, so changes made through
   * either reference affect the same layout.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  private HomeAliveDownloadBottomSheetDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aliveDownloadDescTextView, @NonNull TextView aliveDownloadTitleTextView,
      @NonNull TextView aliveGuideFileSizeTextView, @NonNull AppCompatTextView cancelButton,
      @NonNull AppCompatTextView downloadButton, @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.aliveDownloadDescTextView = aliveDownloadDescTextView;
    this.aliveDownloadTitleTextView = aliveDownloadTitleTextView;
    this.aliveGuideFileSizeTextView = aliveGuideFileSizeTextView;
    this.cancelButton = cancelButton;
    this.downloadButton = downloadButton;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAliveDownloadBottomSheetDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAliveDownloadBottomSheetDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. Attaching, when requested, is done by addView below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.home_alive_download_bottom_sheet_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAliveDownloadBottomSheetDialogFragmentBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // On a miss, control leaves the block with id still set to the failing lookup. E.g. if
    // cancelButton is absent, id is R.id.cancelButton and downloadButton is never searched.
    missingId: {
      id = R.id.aliveDownloadDescTextView;
      TextView aliveDownloadDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (aliveDownloadDescTextView == null) {
        break missingId;
      }

      id = R.id.aliveDownloadTitleTextView;
      TextView aliveDownloadTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (aliveDownloadTitleTextView == null) {
        break missingId;
      }

      id = R.id.aliveGuideFileSizeTextView;
      TextView aliveGuideFileSizeTextView = ViewBindings.findChildViewById(rootView, id);
      if (aliveGuideFileSizeTextView == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      AppCompatTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.downloadButton;
      AppCompatTextView downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      // rootLayout is not looked up by id; it is the root itself, so it can never be missing. A
      // root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new HomeAliveDownloadBottomSheetDialogFragmentBinding((ConstraintLayout) rootView,
          aliveDownloadDescTextView, aliveDownloadTitleTextView, aliveGuideFileSizeTextView,
          cancelButton, downloadButton, rootLayout);
    }
    // getResourceName turns the failing numeric id into its resource name, so the message
    // identifies the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
