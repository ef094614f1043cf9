/*
 * Holds direct references to the views of the ticker bottom sheet layout, each resolved once by
 * id. inflate creates the layout without attaching, adds it to the parent itself when asked, then
 * hands the root to bind. bind checks each required child in a fixed order and stops at the first
 * one missing. It turns that id into a resource name for a NullPointerException; on success it
 * builds the binding. rootView and rootLayout end up as the same ConstraintLayout object.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.podoteng.R;

public final class TickerBottomSheetDialogFragmentBinding implements ViewBinding {

  /**
   * Root of the inflated layout, returned by getRoot; the same object as rootLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView actionButton;

  @NonNull
  public final AppCompatTextView closeButton;

  @NonNull
  public final AppCompatTextView recommendTickerDetailDescriptionTextView;

  @NonNull
  public final AppCompatImageView recommendTickerDetailImageView;

  @NonNull
  public final AppCompatTextView recommendTickerDetailTitleTextView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout ticketContentLayout;

  @NonNull
  public final ConstraintLayout titleLayout;

  /**
   * Private, so instances come only from bind, after every required view has been found.
   */
  private TickerBottomSheetDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView actionButton, @NonNull AppCompatTextView closeButton,
      @NonNull AppCompatTextView recommendTickerDetailDescriptionTextView,
      @NonNull AppCompatImageView recommendTickerDetailImageView,
      @NonNull AppCompatTextView recommendTickerDetailTitleTextView,
      @NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout ticketContentLayout,
      @NonNull ConstraintLayout titleLayout) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.closeButton = closeButton;
    this.recommendTickerDetailDescriptionTextView = recommendTickerDetailDescriptionTextView;
    this.recommendTickerDetailImageView = recommendTickerDetailImageView;
    this.recommendTickerDetailTitleTextView = recommendTickerDetailTitleTextView;
    this.rootLayout = rootLayout;
    this.ticketContentLayout = ticketContentLayout;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TickerBottomSheetDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is detached and gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TickerBottomSheetDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for it, while attaching stays false
    // so the root is added below explicitly; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.ticker_bottom_sheet_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the freshly inflated root, so a layout lacking any required id fails here.
    return bind(root);
  }

  @NonNull
  public static TickerBottomSheetDialogFragmentBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it still names the view that was missing.
    int id;
    missingId: {
      id = R.id.actionButton;
      // findChildViewById returns null when the view is not found, and each null breaks out of the
      // labeled block.
      AppCompatTextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      AppCompatTextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.recommendTickerDetailDescriptionTextView;
      AppCompatTextView recommendTickerDetailDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (recommendTickerDetailDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.recommendTickerDetailImageView;
      AppCompatImageView recommendTickerDetailImageView = ViewBindings.findChildViewById(rootView, id);
      if (recommendTickerDetailImageView == null) {
        break missingId;
      }

      id = R.id.recommendTickerDetailTitleTextView;
      AppCompatTextView recommendTickerDetailTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (recommendTickerDetailTitleTextView == null) {
        break missingId;
      }

      // The root itself serves as rootLayout; a root that is not a ConstraintLayout fails this
      // cast with ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.ticketContentLayout;
      ConstraintLayout ticketContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (ticketContentLayout == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      ConstraintLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      return new TickerBottomSheetDialogFragmentBinding((ConstraintLayout) rootView, actionButton,
          closeButton, recommendTickerDetailDescriptionTextView, recommendTickerDetailImageView,
          recommendTickerDetailTitleTextView, rootLayout, ticketContentLayout, titleLayout);
    }
    // Example: if actionButton is found but closeButton is not, id still holds R.id.closeButton,
    // so the message ends with that id's resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
