/*
 * Concrete last-page binding. It maps the layout into a ten-slot array and keeps one dirty-flag
 * word with separate bits for the listener, the data and a full rebind. It routes clicks on the
 * two buttons to the navigation listener. Setters store a value, set its bit and request a rebind;
 * executeBindings then takes and clears the flags under the lock and updates only the views those
 * bits affect. Click listeners are attached on a full rebind and look up the listener and data
 * when a click happens.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.bridge.MainSpecialBridgeLastPageViewData;
import app.extensions.ViewUtils;

import com.obnevik.kakaowebtoon.app.main.spacial.SpecialNavigationListener;
import com.tencent.podoteng.R;
import com.jalvania.kakaowebtoon.generated.callback.OnClickListener;

public class SpecialBridgeLastPageItemViewHolderBindingImpl extends SpecialBridgeLastPageItemViewHolderBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the six layer views are found by id, into slots 4 to 9. Slots 1 to 3 hold
     * decorationImage, gotoEventButton and gotoWebtoonButton, which are not in this table, and
     * slot 0 is the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.backImageView, 4);
        sViewsWithIds.put(R.id.backVideoView, 5);
        sViewsWithIds.put(R.id.backAlphaVideoView, 6);
        sViewsWithIds.put(R.id.frontImageView, 7);
        sViewsWithIds.put(R.id.frontVideoView, 8);
        sViewsWithIds.put(R.id.frontAlphaVideoView, 9);
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listener for the webtoon button (source id 2)
    @Nullable
    private final View.OnClickListener mCallback1;
    // listener for the event button (source id 1)
    @Nullable
    private final View.OnClickListener mCallback2;

    public SpecialBridgeLastPageItemViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SpecialBridgeLastPageItemViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.obnevik.kakaowebtoon.customview.widget.SideBySideView) bindings[6]
            , (com.obnevik.kakaowebtoon.customview.widget.FitHeightImageView) bindings[4]
            , (com.obnevik.kakaowebtoon.customview.widget.gl.ShaderMovieView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.obnevik.kakaowebtoon.customview.widget.SideBySideView) bindings[9]
            , (com.obnevik.kakaowebtoon.customview.widget.FitHeightImageView) bindings[7]
            , (com.obnevik.kakaowebtoon.customview.widget.gl.ShaderMovieView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.decorationImage.setTag(null);
        this.gotoEventButton.setTag(null);
        this.gotoWebtoonButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // These source ids are what _internalCallbackOnClick switches on, so swapping them swaps
        // the listener method each button calls.
        mCallback1 = new OnClickListener(this, 2);
        mCallback2 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means a full rebind, while 0x1 and 0x2 come from the listener and data
                // setters. Assigning 0x4 drops any pending 0x1 or 0x2, but 0x4 already covers the
                // data updates.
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
        // Id 8 is the click listener and id 10 the data; the setters pass the same ids to
        // notifyPropertyChanged.
        if (8 == variableId) {
            setClickHolder((SpecialNavigationListener) variable);
        }
        else if (10 == variableId) {
            setData((MainSpecialBridgeLastPageViewData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHolder(@Nullable SpecialNavigationListener ClickHolder) {
        this.mClickHolder = ClickHolder;
        synchronized(this) {
            // Bit 0x1 drives no view update in executeBindings; a new listener takes effect
            // because clicks read mClickHolder directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable MainSpecialBridgeLastPageViewData Data) {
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
            // The flags are read and cleared together under the lock, so a setter that runs during
            // this pass sets a new bit for the next pass instead of losing it.
            mDirtyFlags = 0;
        }
        MainSpecialBridgeLastPageViewData data = mData;
        java.lang.String dataButtonDecorationImage = null;
        java.lang.String dataButtonText = null;

        // 0x6 means data (0x2) or full rebind (0x4). Right after construction the flags are 0x4,
        // so text and image are set, to null if no data exists yet. After setData alone the flags
        // are 0x2, so text and image update but listeners are not reattached.
        if ((dirtyFlags & 0x6L) != 0) {
                if (data != null) {
                    // read data.buttonDecorationImage
                    dataButtonDecorationImage = data.getButtonDecorationImage();
                    // read data.buttonText
                    dataButtonText = data.getButtonText();
                }

                if ((dirtyFlags & 0x6L) != 0) {
                    ViewUtils.loadImageWebp(this.decorationImage, dataButtonDecorationImage);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gotoEventButton, dataButtonText);
                }
        }
        // Listeners are attached only on a full rebind, and the constructor's invalidateAll sets
        // this bit.
        if ((dirtyFlags & 0x4L) != 0) {
            this.gotoEventButton.setOnClickListener(mCallback2);
            this.gotoWebtoonButton.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 is gotoEventButton and source 2 is gotoWebtoonButton. With no listener set, a
        // click does nothing; otherwise the current data is passed, even when it is null.
        switch (sourceId) {
            case 1: {
                SpecialNavigationListener clickHolder = mClickHolder;
                MainSpecialBridgeLastPageViewData data = mData;
                boolean clickHolderJavaLangObjectNull = (clickHolder) != (null);
                if (clickHolderJavaLangObjectNull) {
                    clickHolder.onGoToEventClick(data);
                }
                break;
            }
            case 2: {
                SpecialNavigationListener clickHolder = mClickHolder;
                MainSpecialBridgeLastPageViewData data = mData;
                boolean clickHolderJavaLangObjectNull = (clickHolder) != (null);
                if (clickHolderJavaLangObjectNull) {
                    clickHolder.onGoToContentClick(data);
                }
                break;
            }
        }
    }
}
