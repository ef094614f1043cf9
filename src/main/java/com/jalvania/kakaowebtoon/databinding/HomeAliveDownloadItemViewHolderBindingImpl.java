/*
 * Concrete row binding that maps the layout's views into seven slots, attaches one click listener
 * and forwards clicks to the stored listener along with the stored data. Setters record dirty bits
 * and request a rebind; executeBindings later copies and clears those bits under the lock. Only
 * the full-invalidate bit does any work there, setting the loading view's click listener. Changing
 * the listener or the data therefore alters what a later click sends, without touching any view.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.app.home.download.DownloadClickListener;
import com.obnevik.kakaowebtoon.customview.widget.AliveDownLoadingView;
import com.tencent.podoteng.R;


import app.content.ContentInfo2;
import com.jalvania.kakaowebtoon.generated.callback.OnClickListener;

public class HomeAliveDownloadItemViewHolderBindingImpl extends HomeAliveDownloadItemViewHolderBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the array from mapBindings. Slots 0 and 1, which the
        // constructor uses for the root and the loading view, have no entry here.
        sViewsWithIds.put(R.id.thumbnailImageView, 2);
        sViewsWithIds.put(R.id.aliveTextView, 3);
        sViewsWithIds.put(R.id.fileSizeTextView, 4);
        sViewsWithIds.put(R.id.containerMaskView, 5);
        sViewsWithIds.put(R.id.aliveIcoView, 6);
    }
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;

    public HomeAliveDownloadItemViewHolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HomeAliveDownloadItemViewHolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[3]
            , (View) bindings[5]
            , (AliveDownLoadingView) bindings[1]
            , (AppCompatTextView) bindings[4]
            , (ImageView) bindings[2]
            );
        // Clears the tags of the root layout and the loading view, the two slots without an id
        // entry, before setRootTag tags the root.
        this.aliveLayout.setTag(null);
        this.downloadLoadingView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Sets only the 0x4 bit, replacing the initial all-ones value, and requests a rebind so
        // the first executeBindings attaches mCallback1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Ids 8 and 10 are the same ones setClickHolder and setData pass to notifyPropertyChanged.
        // Any other id returns false and changes nothing; a value of the wrong type throws
        // ClassCastException.
        if (8 == variableId) {
            setClickHolder((DownloadClickListener) variable);
        }
        else if (10 == variableId) {
            setData((ContentInfo2.AliveInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHolder(@Nullable DownloadClickListener ClickHolder) {
        this.mClickHolder = ClickHolder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        // Only the 0x1 bit is added, which executeBindings ignores, so no view changes; the new
        // listener is read at the next click.
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable ContentInfo2.AliveInfo Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the bits under the lock means a setter that runs during this
            // pass marks a fresh rebind instead of being lost.
            mDirtyFlags = 0;
        }
        // Only a full invalidate attaches the listener; e.g. after setData alone, dirtyFlags is
        // 0x2 and nothing is done.
        if ((dirtyFlags & 0x4L) != 0) {
            this.downloadLoadingView.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Both fields are read at click time, so the latest listener and data are used. A null
        // listener drops the click, while null data is passed on as is.
        DownloadClickListener clickHolder = mClickHolder;
        boolean javaLangObjectAndroidViewViewNull = false;
        ContentInfo2.AliveInfo data = mData;

        javaLangObjectAndroidViewViewNull = (clickHolder) != (null);
        if (javaLangObjectAndroidViewViewNull) {
            clickHolder.onClick(data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHolder
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
