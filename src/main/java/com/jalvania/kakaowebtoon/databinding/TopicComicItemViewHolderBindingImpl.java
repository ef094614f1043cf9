/*
 * Concrete binding for a topic row whose only data-driven view is the title. setData stores a
 * TopicData.TopicComicData, sets bit 0x1 and requests a rebind. executeBindings copies and clears
 * the flags under the lock, then writes data.getTitle() into the title view. The RecyclerView is
 * only located here; nothing in this class fills it.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.navigation.TopicData;

import com.tencent.podoteng.R;

public class TopicComicItemViewHolderBindingImpl extends TopicComicItemViewHolderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Only the RecyclerView is found by id, in slot 2; slot 0 is the root and slot 1 the title,
    // which are both bound views of the layout.
    sViewsWithIds.put(R.id.rvTopicComic, 2);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public TopicComicItemViewHolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Three slots: root, title and the RecyclerView.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private TopicComicItemViewHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the tags of the root and the title once both are captured.
    this.title.setTag(null);
    setRootTag(root);
    // Sets the flags to 0x2 and schedules the first pass, which writes a null title because no
    // data is set yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // id of the "data" variable
    if (10 == variableId) {
      setData((TopicData.TopicComicData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable TopicData.TopicComicData Data) {
    this.mData = Data;
    // Locked so the bit is not lost if executeBindings is copying and zeroing the flags at the
    // same moment.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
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
    // Copy and clear happen together, so a setData during this pass triggers a later pass instead
    // of being dropped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String dataTitle = null;
    TopicData.TopicComicData data = mData;

    // Both a data change (0x1) and a full invalidation (0x2) reread the title; with null data the
    // title is passed on as null.
    if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, dataTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
    flag 0 (0x1L): data
    flag 1 (0x2L): null
  flag mapping end*/
}
