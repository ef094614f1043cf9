/*
 * Collects the root and three views of item_home_info_book_list through mapBindings and passes
 * them to the parent constructor. invalidateAll then marks bit 0x2 so the first pass runs. On that
 * pass, executeBindings reads R.dimen.dimen_24 and R.dimen.dimen_16 as pixel values. It passes
 * them to ViewUtils.setRadius for btnBookList and for the root layout respectively. mDirtyFlags is
 * read and reset under the object's lock.
 */
package com.jalvania.kakaowebtoon.databinding;

import app.extensions.ViewUtils;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.podoteng.R;

import homeinfo.BookListData;
import app.extensions.ViewUtils;

public class ItemHomeInfoBookListBindingImpl extends ItemHomeInfoBookListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // tvTitle and rvBookList are found by id into slots 2 and 3. btnBookList is not listed, so it
    // lands in slot 1 through its tag, and slot 0 is the root.
    sViewsWithIds.put(R.id.tvTitle, 2);
    sViewsWithIds.put(R.id.rvBookList, 3);
  }

  @NonNull
  private final LinearLayoutCompat mRootLayout;

  /**
   * Any non-zero value means a rebind is pending; executeBindings acts only on bit 0x2.
   */
  private long mDirtyFlags = -1L;

  public ItemHomeInfoBookListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemHomeInfoBookListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's order (btnBookList, rvBookList, tvTitle), not slot order,
    // hence slots 1, 3, 2.
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[1]
        , (RecyclerView) bindings[3]
        , (AppCompatTextView) bindings[2]
        );
    this.btnBookList.setTag(null);
    this.mRootLayout = (LinearLayoutCompat) bindings[0];
    this.mRootLayout.setTag(null);
    setRootTag(root);
    // Without this, the radius pass would not run until something else invalidated the binding.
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
    // 27 is the generated id of the "model" variable
    if (27 == variableId) {
      setModel((BookListData) variable);
    }
    else {
      // Any other id is left unhandled and reported with false.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable BookListData Model) {
    this.model = Model;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Cleared inside the lock, so a rebind requested after this point is kept for the next pass.
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
      TextView bookListButton = this.btnBookList;
      // getDimension turns the dimension resource into a float pixel value for the current
      // display.
      float buttonRadius = bookListButton.getResources().getDimension(R.dimen.dimen_24);
      ViewUtils.setRadius(bookListButton, buttonRadius);
      ViewGroup rootLayout = this.mRootLayout;
      float rootRadius = rootLayout.getResources().getDimension(R.dimen.dimen_16);
      ViewUtils.setRadius(rootLayout, rootRadius);
    }
  }
}
