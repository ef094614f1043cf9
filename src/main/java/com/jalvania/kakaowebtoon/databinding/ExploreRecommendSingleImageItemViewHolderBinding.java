/*
 * Gives typed access to the views of the single-image recommendation item layout and holds its two
 * bindable inputs: a topic recommendation and a graphic view data object. An instance comes from
 * one of two routes: a static inflate method inflates the layout resource, while bind wraps a view
 * already inflated from it. In both cases the data binding runtime creates the concrete subclass.
 * That subclass implements the setters and writes the stored values into the view fields on its
 * binding pass.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.obnevik.kakaowebtoon.framework.repository.main.explore.ExploreItem;
import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicViewData;
import com.tencent.podoteng.R;

public abstract class ExploreRecommendSingleImageItemViewHolderBinding extends ViewDataBinding {
  /**
   * The seven view fields are final and set once by the constructor, from views the concrete
   * subclass finds in the inflated layout.
   */
  @NonNull
  public final ShapeableImageView headImage;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView relatedContent;

  @NonNull
  public final AppCompatImageView roleIcon;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final AppCompatTextView username;

  /**
   * Written by the subclass setter, which then calls notifyPropertyChanged; getData returns it.
   */
  @Bindable
  protected ExploreItem.ExploreTopicRecommend data;

  /**
   * Feeds the head image, nickname, title, related content and role icon of this item.
   */
  @Bindable
  protected GraphicViewData graphicData;

  /**
   * _localFieldCount is the number of observable fields the runtime tracks; the subclass passes 0.
   */
  protected ExploreRecommendSingleImageItemViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView headImage, AppCompatImageView image,
      AppCompatTextView relatedContent, AppCompatImageView roleIcon, ConstraintLayout rootLayout,
      TextView title, AppCompatTextView username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headImage = headImage;
    this.image = image;
    this.relatedContent = relatedContent;
    this.roleIcon = roleIcon;
    this.rootLayout = rootLayout;
    this.title = title;
    this.username = username;
  }

  /**
   * Null is accepted and leaves the brand read null.
   */
  public abstract void setData(@Nullable ExploreItem.ExploreTopicRecommend data);

  @Nullable
  public ExploreItem.ExploreTopicRecommend getData() {
    return data;
  }

  /**
   * Null is accepted; the graphic views then receive null values.
   */
  public abstract void setGraphicData(@Nullable GraphicViewData graphicData);

  @Nullable
  public GraphicViewData getGraphicData() {
    return graphicData;
  }

  /**
   * Uses DataBindingUtil's default component; attachToRoot true also adds the view to root.
   */
  @NonNull
  public static ExploreRecommendSingleImageItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExploreRecommendSingleImageItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every instance from here inflates the same fixed item layout.
    return ViewDataBinding.<ExploreRecommendSingleImageItemViewHolderBinding>inflateInternal(inflater, R.layout.explore_recommend_single_image_item_view_holder, root, attachToRoot, component);
  }

  @NonNull
  public static ExploreRecommendSingleImageItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExploreRecommendSingleImageItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so adding the root view to a container is the caller's job.
    return ViewDataBinding.<ExploreRecommendSingleImageItemViewHolderBinding>inflateInternal(inflater, R.layout.explore_recommend_single_image_item_view_holder, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating a new one.
   */
  public static ExploreRecommendSingleImageItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExploreRecommendSingleImageItemViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from this layout id.
    return (ExploreRecommendSingleImageItemViewHolderBinding)bind(component, view, R.layout.explore_recommend_single_image_item_view_holder);
  }
}
