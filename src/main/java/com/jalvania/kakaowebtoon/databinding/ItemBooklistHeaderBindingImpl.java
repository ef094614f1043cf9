/*
 * Pushes BooklistHeaderViewData into the header views through a dirty-flag bitmask. setData and
 * invalidateAll set bits and request a rebind, and executeBindings later snapshots and clears the
 * mask under the lock, then applies only the groups whose bits were set. Bit 0x1 means the data
 * changed, and bit 0x2 means everything must be redone, including the constant corner radius on
 * the recommend box.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obnevik.kakaowebtoon.customview.widget.TagView;
import com.obnevik.kakaowebtoon.framework.repository.ContentBrandData;
import com.tencent.podoteng.R;

import app.di.auth.BooklistHeaderViewData;
import app.extensions.ViewUtils;

import java.util.List;

public class ItemBooklistHeaderBindingImpl extends ItemBooklistHeaderBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes
  ;
  @Nullable
  private static final SparseIntArray sViewsWithIds
  ;
  static {
    sIncludes = null;
    // Views that have ids but no expression are found by id and placed in slots 6 and 7 of the
    // bindings array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imgQuotation, 6);
    sViewsWithIds.put(R.id.recommendAuthor, 7);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ItemBooklistHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills an 8-slot array: slot 0 is the root layout, slots 1 to 5 are the views
    // that carry expressions, and slots 6 and 7 come from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ItemBooklistHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[3]
        , (ConstraintLayout) bindings[4]
        , (AppCompatTextView) bindings[2]
        , (AppCompatImageView) bindings[6]
        , (AppCompatTextView) bindings[7]
        , (AppCompatTextView) bindings[5]
        , (TagView) bindings[1]
        );
    // Clears the markers that were used to find these views while mapping.
    this.booklistDesc.setTag(null);
    this.booklistRecommend.setTag(null);
    this.booklistTitle.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.recommendText.setTag(null);
    this.tagView.setTag(null);
    setRootTag(root);
    // Leaves a full rebind pending, so the first pass sets the radius and applies the current
    // data, which may be null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs; 0x2 alone is enough because executeBindings masks the data group
      // with 0x3 and so reruns it as well.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 10 is the same property id that setData announces; any other id leaves the binding untouched
    // and returns false.
    if (10 == variableId) {
      setData((BooklistHeaderViewData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable BooklistHeaderViewData Data) {
    this.mData = Data;
    synchronized(this) {
      // Only the data bit is set, so ordinary data changes skip the radius block in
      // executeBindings.
      mDirtyFlags |= 0x1L;
    }
    // Notifies property-change listeners that the data variable changed before the rebind is
    // scheduled.
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  /**
   * No observable fields are registered, so a field change never triggers a rebind here.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        default:
            return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing the flags in one locked step means a concurrent setData sets a fresh bit
    // and gets its own rebind instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String viewDataRecommendText = null;
    BooklistHeaderViewData viewData = mData;
    String viewDataTitle = null;
    List<ContentBrandData> viewDataBrand = null;
    String viewDataDescription = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxViewDataRecommendTextIsEmpty = false;

    if ((dirtyFlags & 0x3L) != 0) {



        // With null data, every string and the brand list stay null, so the text views are given
        // null.
        if (viewData != null) {
          // read viewData.recommendText
          viewDataRecommendText = viewData.getRecommendText();
          // read viewData.title
          viewDataTitle = viewData.getTitle();
          // read viewData.brand
          viewDataBrand = viewData.getBrand();
          // read viewData.description
          viewDataDescription = viewData.getDescription();
        }

        // read !TextUtils.isEmpty(viewData.recommendText)
        androidxDatabindingViewDataBindingSafeUnboxViewDataRecommendTextIsEmpty = !TextUtils.isEmpty(viewDataRecommendText);
    }
    // Example: after only setData, dirtyFlags is 0x1; 0x1 & 0x3 is nonzero, so the texts, brand
    // and visibility are rebound, while 0x1 & 0x2 is zero, so the radius is left alone.
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.booklistDesc, viewDataDescription);
      // True only when recommendText is neither null nor zero-length, per TextUtils.isEmpty; null
      // data therefore passes false.
      ViewUtils.setVisibility(this.booklistRecommend, androidxDatabindingViewDataBindingSafeUnboxViewDataRecommendTextIsEmpty);
      TextViewBindingAdapter.setText(this.booklistTitle, viewDataTitle);
      TextViewBindingAdapter.setText(this.recommendText, viewDataRecommendText);
      ViewUtils.setBrand(this.tagView, viewDataBrand);
    }
    if ((dirtyFlags & 0x2L) != 0) {

      // Resources.getDimension returns dimen_16 converted to pixels.
      ViewUtils.setRadius(this.booklistRecommend, this.booklistRecommend.getResources().getDimension(R.dimen.dimen_16));
    }
  }
  // dirty flag
  private  long mDirtyFlags = -1L;
  /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
