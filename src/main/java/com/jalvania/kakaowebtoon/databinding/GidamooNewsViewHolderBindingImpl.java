/*
 * Binds an item layout to three variables: data, an edit-mode flag and a selected flag. Only the
 * two flags reach a view, the checkBox. Each setter stores its value, ORs its bit into mDirtyFlags
 * under the lock, notifies observers and asks for a rebind. executeBindings then takes and clears
 * the bits and updates only the parts of the checkBox whose inputs changed. invalidateAll sets a
 * separate bit that forces both updates.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.extensions.ViewUtils;

import com.tencent.podoteng.R;

public class GidamooNewsViewHolderBindingImpl extends GidamooNewsViewHolderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Id slots start at 2: slot 0 is the root, and slot 1 is a view found by its binding tag
    // rather than by id.
    sViewsWithIds.put(R.id.backgroundColor, 2);
    sViewsWithIds.put(R.id.backgroundImageView, 3);
    sViewsWithIds.put(R.id.imgTicketDesc, 4);
    sViewsWithIds.put(R.id.progressDesc, 5);
    sViewsWithIds.put(R.id.readEpisode, 6);
    sViewsWithIds.put(R.id.thumbnailImageView, 7);
    sViewsWithIds.put(R.id.ticketDescTextView, 8);
    sViewsWithIds.put(R.id.title, 9);
    sViewsWithIds.put(R.id.waitForFree, 10);
    sViewsWithIds.put(R.id.waitForFreeLayout, 11);
    sViewsWithIds.put(R.id.waitForFreeTimer, 12);
    sViewsWithIds.put(R.id.waitFreeEpisode, 13);
  }

  public GidamooNewsViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 slots: root, one tagged view, and the twelve ids above (2 to 13).
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private GidamooNewsViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (android.view.View) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (android.widget.ProgressBar) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        );
    // Clears the layout and binding tags that mapBindings used on these two views, so the tags are
    // not read again.
    this.rootLayout.setTag(null);
    this.checkBox.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 is the "everything" bit: it is included in both update masks in executeBindings, so a
      // full invalidate refreshes visibility and selection.
      mDirtyFlags = 0x8L;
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
    // Routes ids 10, 21 and 24 to setData, setIsEditMode and setIsSelected; any other id leaves
    // the state alone and returns false. A wrong value type for a known id throws
    // ClassCastException.
    boolean variableSet = true;
    if (10 == variableId) {
      setData((com.obnevik.kakaowebtoon.framework.repository.news.gidamoo.GidamooNewsListNormalViewData) variable);
    }
    else if (21 == variableId) {
      setIsEditMode((java.lang.Boolean) variable);
    }
    else if (24 == variableId) {
      setIsSelected((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable com.obnevik.kakaowebtoon.framework.repository.news.gidamoo.GidamooNewsListNormalViewData Data) {
    this.data = Data;
    synchronized(this) {
      // Bit 0x1 is set, but no mask in executeBindings includes it, so changing only data
      // schedules a pass that updates no view.
      mDirtyFlags |= 0x1L;
    }
    // Lets observers registered on this binding know the property changed.
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  public void setIsEditMode(@Nullable java.lang.Boolean IsEditMode) {
    this.editMode = IsEditMode;
    synchronized(this) {
      // Bit 0x2 is in mask 0xa, so this change re-runs only the visibility update.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  public void setIsSelected(@Nullable java.lang.Boolean IsSelected) {
    this.selected = IsSelected;
    synchronized(this) {
      // Bit 0x4 is in mask 0xc, so only setSelected runs again.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copies and zeroes the flags under the lock; a setter that runs after this point sets a fresh
    // bit and schedules another pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.obnevik.kakaowebtoon.framework.repository.news.gidamoo.GidamooNewsListNormalViewData data = this.data;
    java.lang.Boolean isEditMode = this.editMode;
    java.lang.Boolean isSelected = this.selected;
    // 0xa is 0x2 | 0x8. For example, after setIsEditMode(true) the flags are 0x2, and 0x2 & 0xa =
    // 0x2, so visibility is applied, while 0x2 & 0xc = 0, so selection is skipped.
    if ((dirtyFlags & 0xaL) != 0) {
      // safeUnbox turns a null Boolean into false.
      app.extensions.ViewUtils.setVisibility(this.checkBox, androidx.databinding.ViewDataBinding.safeUnbox(isEditMode));
    }
    // 0xc is 0x4 | 0x8; a null isSelected unboxes to false.
    if ((dirtyFlags & 0xcL) != 0) {
      this.checkBox.setSelected(androidx.databinding.ViewDataBinding.safeUnbox(isSelected));
    }
  }

  /**
   * Starts all-ones, but the constructor's invalidateAll replaces it with 0x8 alone.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): isEditMode
      flag 2 (0x4L): isSelected
      flag 3 (0x8L): null
  flag mapping end*/
}
