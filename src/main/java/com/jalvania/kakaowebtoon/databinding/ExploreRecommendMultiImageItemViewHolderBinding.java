/*
 * Gives typed access to the views of the multi-image recommendation item layout and holds the two
 * bindable inputs that fill them: a topic recommendation and a graphic view data object. Callers
 * get an instance in one of two ways: a static inflate method inflates the layout resource, while
 * bind wraps a view already inflated from it. Both go through the data binding runtime, which
 * builds the concrete subclass. That subclass implements the two setters and later copies the
 * stored values into the view fields during its binding pass.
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

public abstract class ExploreRecommendMultiImageItemViewHolderBinding extends ViewDataBinding {
  /**
   * The ten view fields are final and are filled once by the constructor, from views the concrete
   * subclass finds in the inflated layout, so they stay tied to that one view tree.
   */
  @NonNull
  public final ShapeableImageView headImage;

  @NonNull
  public final AppCompatImageView image1;

  @NonNull
  public final AppCompatImageView image2;

  @NonNull
  public final AppCompatImageView image3;

  @NonNull
  public final ConstraintLayout imageLayout;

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
   * Bindable field behind getData; the subclass setter writes it and then announces the change
   * with notifyPropertyChanged.
   */
  @Bindable
  protected ExploreItem.ExploreTopicRecommend data;

  /**
   * Source for the head image, nickname, title, related content and role icon shown by this item.
   */
  @Bindable
  protected GraphicViewData graphicData;

  /**
   * _localFieldCount tells the runtime how many observable fields to track; the subclass passes 0.
   */
  protected ExploreRecommendMultiImageItemViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView headImage, AppCompatImageView image1,
      AppCompatImageView image2, AppCompatImageView image3, ConstraintLayout imageLayout,
      AppCompatTextView relatedContent, AppCompatImageView roleIcon, ConstraintLayout rootLayout,
      TextView title, AppCompatTextView username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headImage = headImage;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.imageLayout = imageLayout;
    this.relatedContent = relatedContent;
    this.roleIcon = roleIcon;
    this.rootLayout = rootLayout;
    this.title = title;
    this.username = username;
  }

  /**
   * Null is accepted; the subclass then reads no brand from it.
   */
  public abstract void setData(@Nullable ExploreItem.ExploreTopicRecommend data);

  @Nullable
  public ExploreItem.ExploreTopicRecommend getData() {
    return data;
  }

  /**
   * Null is accepted; the views fed by it then receive null values.
   */
  public abstract void setGraphicData(@Nullable GraphicViewData graphicData);

  @Nullable
  public GraphicViewData getGraphicData() {
    return graphicData;
  }

  /**
   * Uses the default component from DataBindingUtil; when attachToRoot is true the new view is
   * also added to root.
   */
  @NonNull
  public static ExploreRecommendMultiImageItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExploreRecommendMultiImageItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id is fixed, so every instance made here inflates the same item layout.
    return ViewDataBinding.<ExploreRecommendMultiImageItemViewHolderBinding>inflateInternal(inflater, R.layout.explore_recommend_multi_image_item_view_holder, root, attachToRoot, component);
  }

  @NonNull
  public static ExploreRecommendMultiImageItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExploreRecommendMultiImageItemViewHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<ExploreRecommendMultiImageItemViewHolderBinding>inflateInternal(inflater, R.layout.explore_recommend_multi_image_item_view_holder, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating a new one.
   */
  public static ExploreRecommendMultiImageItemViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExploreRecommendMultiImageItemViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from this layout id.
    return (ExploreRecommendMultiImageItemViewHolderBinding)bind(component, view, R.layout.explore_recommend_multi_image_item_view_holder);
  }
}
