/*
 * Binds the notice row. On a full invalidation it gives the root a click callback and rounds the
 * notice text with the dimen_8 radius. Clicks on the root go through mCallback1 to
 * _internalCallbackOnClick, which reads clickHolder at click time and calls onMoreClick if one is
 * set. setClickHolder marks bit 0x1 and requests a rebind, but executeBindings acts only on bit
 * 0x4, so the views never need rebinding for a new holder.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.podoteng.R;

import app.extensions.ViewUtils;
import com.jalvania.kakaowebtoon.generated.callback.OnClickListener;

public class TorteNixUsedNoticeItemViewHolderBindingImpl extends TorteNixUsedNoticeItemViewHolderBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These three slots are found by id. The notice text at slot 1 and the root at slot 0 are
        // found without this table.
        sViewsWithIds.put(R.id.secondDividerView, 2);
        sViewsWithIds.put(R.id.moreHolder, 3);
        sViewsWithIds.put(R.id.moreBtn, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public TorteNixUsedNoticeItemViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover the root, the notice text and the three id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TorteNixUsedNoticeItemViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[2]
            , (com.obnevik.kakaowebtoon.customview.widget.DrawableLeftTopTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.usedNoticeText.setTag(null);
        setRootTag(root);
        // Created once with source id 1 and never replaced, because the holder is read at click
        // time rather than stored in the callback.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the only bit executeBindings tests, so a bind pass that follows only
                // setClickHolder (0x1) changes nothing on screen.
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
        // Id 8 matches the notifyPropertyChanged id used by setClickHolder, id 10 goes to setData,
        // and any other id returns false.
        if (8 == variableId) {
            setClickHolder((com.obnevik.kakaowebtoon.app.menu.tortenix.MoreClickHolder) variable);
        }
        else if (10 == variableId) {
            setData((cash.history.TorteNixUsedNoticeViewData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHolder(@Nullable com.obnevik.kakaowebtoon.app.menu.tortenix.MoreClickHolder ClickHolder) {
        this.clickHolder = ClickHolder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable cash.history.TorteNixUsedNoticeViewData Data) {
        this.data = Data;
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
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Assigned once per full invalidation. The callback stays valid across holder changes
            // because it does not capture the holder.
            this.mboundView0.setOnClickListener(mCallback1);
            float mboundView0androidViewViewUsedNoticeTextAndroidInt29IntInsideusedNoticeText = 0f;

                mboundView0androidViewViewUsedNoticeTextAndroidInt29IntInsideusedNoticeText = this.usedNoticeText.getResources().getDimension(R.dimen.dimen_8);

            // The radius comes from the text view's own resources and is applied to that view, not
            // to the root.
            ViewUtils.setRadius(this.usedNoticeText, mboundView0androidViewViewUsedNoticeTextAndroidInt29IntInsideusedNoticeText);
        }
    }
    // ClickListener.ClickCallback
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.obnevik.kakaowebtoon.app.menu.tortenix.MoreClickHolder clickHolder = this.clickHolder;
        // clickHolder != null
        boolean clickHolderJavaLangObjectNull = false;

        // sourceId is not checked because mCallback1 is this class's only callback; a null holder
        // makes the click do nothing.
        clickHolderJavaLangObjectNull = (clickHolder) != (null);
        if (clickHolderJavaLangObjectNull) {
            clickHolder.onMoreClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
