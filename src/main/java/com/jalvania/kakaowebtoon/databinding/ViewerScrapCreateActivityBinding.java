/*
 * Holds direct references to the views of the scrap-create screen under a LinearLayoutCompat root.
 * These are five clickable share targets, their five share icons, a description text, an OK
 * button, the scrap image and a topic label. inflate builds the view tree and hands it to bind,
 * which looks up each child by id in a fixed order. The binding is built only when all fourteen
 * views are found. The first missing id stops the lookup and is reported by its resource name in a
 * NullPointerException, so the layout and this class must stay in step.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.podoteng.R;

public final class ViewerScrapCreateActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The click_share_* fields are typed as plain View, so any view class under these ids binds;
   * only their presence is checked.
   */
  @NonNull
  public final View clickShareFriend;

  @NonNull
  public final View clickShareQq;

  @NonNull
  public final View clickShareTopic;

  @NonNull
  public final View clickShareWb;

  @NonNull
  public final View clickShareWx;

  @NonNull
  public final AppCompatTextView descTextView;

  @NonNull
  public final AppCompatImageView imgShareFriend;

  @NonNull
  public final AppCompatImageView imgShareQQ;

  @NonNull
  public final AppCompatImageView imgShareTopic;

  @NonNull
  public final AppCompatImageView imgShareWB;

  @NonNull
  public final AppCompatImageView imgShareWX;

  @NonNull
  public final AppCompatTextView okButton;

  @NonNull
  public final AppCompatImageView scrapImageView;

  @NonNull
  public final AppCompatTextView tvShareTopic;

  /**
   * Private: instances come only from bind, after every one of the fourteen views has been found.
   */
  private ViewerScrapCreateActivityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull View clickShareFriend, @NonNull View clickShareQq, @NonNull View clickShareTopic,
      @NonNull View clickShareWb, @NonNull View clickShareWx, @NonNull AppCompatTextView descTextView,
      @NonNull AppCompatImageView imgShareFriend, @NonNull AppCompatImageView imgShareQQ,
      @NonNull AppCompatImageView imgShareTopic, @NonNull AppCompatImageView imgShareWB,
      @NonNull AppCompatImageView imgShareWX, @NonNull AppCompatTextView okButton,
      @NonNull AppCompatImageView scrapImageView, @NonNull AppCompatTextView tvShareTopic) {
    this.rootView = rootView;
    this.clickShareFriend = clickShareFriend;
    this.clickShareQq = clickShareQq;
    this.clickShareTopic = clickShareTopic;
    this.clickShareWb = clickShareWb;
    this.clickShareWx = clickShareWx;
    this.descTextView = descTextView;
    this.imgShareFriend = imgShareFriend;
    this.imgShareQQ = imgShareQQ;
    this.imgShareTopic = imgShareTopic;
    this.imgShareWB = imgShareWB;
    this.imgShareWX = imgShareWX;
    this.okButton = okButton;
    this.scrapImageView = scrapImageView;
    this.tvShareTopic = tvShareTopic;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewerScrapCreateActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewerScrapCreateActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached, so bind runs on the layout's own root; parent only supplies layout
    // params here, and attaching happens separately.
    View root = inflater.inflate(R.layout.viewer_scrap_create_activity, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewerScrapCreateActivityBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it names the view that was missing.
    int id;
    // Each lookup breaks out of this labelled block on a null result; only a full pass reaches the
    // return.
    missingId: {
      id = R.id.click_share_friend;
      // findChildViewById searches the descendants of rootView for the id and gives null when none
      // matches.
      View clickShareFriend = ViewBindings.findChildViewById(rootView, id);
      if (clickShareFriend == null) {
        break missingId;
      }

      id = R.id.click_share_qq;
      View clickShareQq = ViewBindings.findChildViewById(rootView, id);
      if (clickShareQq == null) {
        break missingId;
      }

      id = R.id.click_share_topic;
      View clickShareTopic = ViewBindings.findChildViewById(rootView, id);
      if (clickShareTopic == null) {
        break missingId;
      }

      id = R.id.click_share_wb;
      View clickShareWb = ViewBindings.findChildViewById(rootView, id);
      if (clickShareWb == null) {
        break missingId;
      }

      id = R.id.click_share_wx;
      View clickShareWx = ViewBindings.findChildViewById(rootView, id);
      if (clickShareWx == null) {
        break missingId;
      }

      id = R.id.descTextView;
      // The generic result is cast on assignment, so a view of another class under this id throws
      // ClassCastException instead of giving null.
      AppCompatTextView descTextView = ViewBindings.findChildViewById(rootView, id);
      if (descTextView == null) {
        break missingId;
      }

      id = R.id.img_share_friend;
      AppCompatImageView imgShareFriend = ViewBindings.findChildViewById(rootView, id);
      if (imgShareFriend == null) {
        break missingId;
      }

      id = R.id.img_share_QQ;
      AppCompatImageView imgShareQQ = ViewBindings.findChildViewById(rootView, id);
      if (imgShareQQ == null) {
        break missingId;
      }

      id = R.id.img_share_topic;
      AppCompatImageView imgShareTopic = ViewBindings.findChildViewById(rootView, id);
      if (imgShareTopic == null) {
        break missingId;
      }

      id = R.id.img_share_WB;
      AppCompatImageView imgShareWB = ViewBindings.findChildViewById(rootView, id);
      if (imgShareWB == null) {
        break missingId;
      }

      id = R.id.img_share_WX;
      AppCompatImageView imgShareWX = ViewBindings.findChildViewById(rootView, id);
      if (imgShareWX == null) {
        break missingId;
      }

      id = R.id.okButton;
      AppCompatTextView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.scrapImageView;
      AppCompatImageView scrapImageView = ViewBindings.findChildViewById(rootView, id);
      if (scrapImageView == null) {
        break missingId;
      }

      id = R.id.tv_share_topic;
      AppCompatTextView tvShareTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTopic == null) {
        break missingId;
      }

      // The cast requires the layout's root view to be a LinearLayoutCompat.
      return new ViewerScrapCreateActivityBinding((LinearLayoutCompat) rootView, clickShareFriend,
          clickShareQq, clickShareTopic, clickShareWb, clickShareWx, descTextView, imgShareFriend,
          imgShareQQ, imgShareTopic, imgShareWB, imgShareWX, okButton, scrapImageView,
          tvShareTopic);
    }
    // Reached only through a break. getResourceName turns the last id tried into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
