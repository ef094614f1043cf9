/*
 * Fills three text views from a GraphicTextData: a title view and a description view held here,
 * plus the topic view from the base class. setData stores the value, sets bit 0x1 under the lock
 * and asks for a rebind; invalidateAll sets bit 0x2 instead. executeBindings reads both bits
 * through mask 0x3 and, when either is set, pulls the three strings from the data and passes them
 * to the view adapters. A null data passes null to all three.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

public class GraphicTextItemViewHolderBindingImpl extends GraphicTextItemViewHolderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the topic has an id, at slot 3; slots 1 and 2 are the title and description views found
    // by their binding tags.
    sViewsWithIds.put(R.id.topic, 3);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView1;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView2;

  public GraphicTextItemViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 slots: root, two tagged text views and the topic.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private GraphicTextItemViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
    // Each kept view has its mapping tag cleared so it is not mapped again.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 is in mask 0x3, so a full invalidate refreshes all three texts even if data is
      // unchanged.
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
    // Id 10 is the only variable; any other id returns false and stores nothing.
    if (10 == variableId) {
      setData((com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicItem.GraphicTextData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicItem.GraphicTextData Data) {
    this.mData = Data;
    synchronized(this) {
      // Bit 0x1 is in mask 0x3, so a new data value refreshes all three views together.
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers that the data property changed before the rebind is scheduled.
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copied and zeroed under the lock so setData calls made after this point schedule a new
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicItem.GraphicTextData data = this.mData;
    // The strings stay null when data is null, which clears the views rather than keeping old
    // text.
    java.lang.String dataTitle = null;
    java.lang.String dataDesc = null;
    java.lang.String dataTopicTitle = null;
    // 0x3 is 0x1 | 0x2: either a new data value or an invalidate reads the strings.
    if ((dirtyFlags & 0x3L) != 0) {
      if (data != null) {
        dataTitle = data.getTitle();
        dataDesc = data.getDesc();
        dataTopicTitle = data.getTopicTitle();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The post's title (hidden when empty), its text, and its first topic.
      app.extensions.GraphicBindingAdapters.updateGraphicTitle(this.mboundView1, dataTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataDesc);
      app.extensions.GraphicBindingAdapters.setTopicTitle(this.topic, dataTopicTitle);
    }
  }

  /**
   * The all-ones start is replaced by 0x2 in the constructor.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
  flag mapping end*/
}
