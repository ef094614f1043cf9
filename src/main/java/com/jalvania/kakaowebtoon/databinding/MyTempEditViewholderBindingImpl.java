/*
 * Binds one edit-list item. Most setters store their variable, set its dirty bit, notify observers
 * and request a rebind, and executeBindings later reads the accumulated bits once to decide which
 * view updates to run. data drives the background colour, the content and title images and the
 * bottom gradient, while isSelected drives the two overlay layers. The full-rebind bit installs
 * the click listener and the dimen_8 corner radius. Clicks on the root layout come back through
 * _internalCallbackOnClick, which forwards the current data and position to clickHolder.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.mypage.click.MyPageItemClickListener;
import app.extensions.ViewUtils;

import com.tencent.podoteng.R;
import com.jalvania.kakaowebtoon.generated.callback.OnClickListener;

public class MyTempEditViewholderBindingImpl extends MyTempEditViewholderBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap;
    static {
        includedLayouts = null;
        viewIdMap = new android.util.SparseIntArray();
        // contentTitleLayer is the only view looked up by id, at slot 6. mapBindings fills slots 0
        // to 5 with the bound views, so 7 slots in all.
        viewIdMap.put(R.id.contentTitleLayer, 6);
    }
    @NonNull
    private final com.obnevik.kakaowebtoon.customview.widget.ScrollableConstraintLayout scrollLayout;
    @NonNull
    private final android.view.View gradientView;
    @NonNull
    private final android.view.View adultLayer;
    @NonNull
    private final android.view.View selectedLayer;
    @Nullable
    private final  android.view.View.OnClickListener clickListener;

    public MyTempEditViewholderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }
    private MyTempEditViewholderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.obnevik.kakaowebtoon.customview.widget.FitWidthImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.view.View) bindings[6]
            );
        // Each bound view has its tag cleared once it has been picked up from the slots.
        this.contentImageView.setTag(null);
        this.contentTitleImageView.setTag(null);
        this.scrollLayout = (com.obnevik.kakaowebtoon.customview.widget.ScrollableConstraintLayout) bindings[0];
        this.scrollLayout.setTag(null);
        this.gradientView = (android.view.View) bindings[2];
        this.gradientView.setTag(null);
        this.adultLayer = (android.view.View) bindings[4];
        this.adultLayer.setTag(null);
        this.selectedLayer = (android.view.View) bindings[5];
        this.selectedLayer.setTag(null);
        setRootTag(root);
        // Source id 1 identifies this listener when OnClickListener calls back into
        // _internalCallbackOnClick. It is created before invalidateAll, so the first rebind
        // attaches a non-null listener.
        clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit. It falls inside both the 0x22 and 0x30 masks, so
                // every block in executeBindings runs on the first pass.
                mDirtyFlags = 0x20L;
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

    // binding ids: 8 clickHolder, 24 isSelected, 35 position, 20 isAdult, 10 data
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // For example, setVariable(24, Boolean.TRUE) reaches setIsSelected, which sets bit 0x2. An
        // unknown id returns false and changes nothing, and a value of the wrong type throws
        // ClassCastException at the cast.
        if (8 == variableId) {
            setClickHolder((MyPageItemClickListener) variable);
        }
        else if (24 == variableId) {
            setIsSelected((java.lang.Boolean) variable);
        }
        else if (35 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (20 == variableId) {
            setIsAdult((java.lang.Boolean) variable);
        }
        else if (10 == variableId) {
            setData((com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageContentViewData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHolder(@Nullable MyPageItemClickListener ClickHolder) {
        this.clickHolder = ClickHolder;
        synchronized(this) {
            // Bit 0x1 matches none of the masks in executeBindings. The click callback reads
            // clickHolder when the click happens, so a new listener takes effect without any view
            // update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setIsSelected(@Nullable java.lang.Boolean IsSelected) {
        this.isSelected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.position = Position;
        synchronized(this) {
            // Like 0x1, bit 0x4 drives no view update. position is only read at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setIsAdult(@Nullable java.lang.Boolean IsAdult) {
        this.isAdult = IsAdult;
    }
    @Override
    public void setData(@Nullable com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageContentViewData Data) {
        this.data = Data;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, then works on the copy. A setter that runs
        // during this pass sets its bit for the next rebind instead of having it wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read into locals once, so every block in this pass uses the same values.
        java.lang.Boolean isSelected = this.isSelected;
        com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageContentViewData data = this.data;

        boolean isSelectedGetValue = false;
        java.lang.String dataContentImageUrl = null;
        java.lang.String dataTitleImageUrl = null;
        int dataBgColor = 0;

        if ((dirtyFlags & 0x22L) != 0) {
                // safeUnbox turns a null isSelected into false. The 0x22 mask covers both the
                // isSelected bit and a full rebind.
                isSelectedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(isSelected);
        }
        // If data is null, the URLs stay null and the colour stays 0, and the block below still
        // runs with those defaults. For example, after setData alone the flags are 0x10, 0x10 &
        // 0x30 is nonzero, and only this branch and the image block run.
        if ((dirtyFlags & 0x30L) != 0) {
                if (data != null) {
                    dataContentImageUrl = data.getContentImageUrl();
                    dataTitleImageUrl = data.getTitleImageUrl();
                    dataBgColor = data.getBgColor();
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The same colour paints the content image background and the root layout, and it
            // seeds the bottom gradient. convertColorToDrawable wraps the int in a ColorDrawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.contentImageView, androidx.databinding.adapters.Converters.convertColorToDrawable(dataBgColor));
            ViewUtils.loadImageWebp(this.contentImageView, dataContentImageUrl);
            ViewUtils.loadImagePathNoneType(this.contentTitleImageView, dataTitleImageUrl);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.scrollLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(dataBgColor));
            ViewUtils.setBtGradient(this.gradientView, dataBgColor);
        }
        // Runs only on a full rebind, because the listener and the radius depend on no variable.
        if ((dirtyFlags & 0x20L) != 0) {
            this.scrollLayout.setOnClickListener(clickListener);
            android.content.res.Resources scrollLayoutResources = this.scrollLayout.getResources();
            // getDimension returns the size in pixels for the current display density.
            float temp = scrollLayoutResources.getDimension(R.dimen.dimen_8);
            ViewUtils.setRadius(this.scrollLayout, temp);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            ViewUtils.setVisibility(this.adultLayer, isSelectedGetValue);
            ViewUtils.setViewSelected(this.selectedLayer, isSelectedGetValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the fields at click time, so the callback gets the latest data and position even
        // if no rebind has run since they were set.
        MyPageItemClickListener clickHolder = this.clickHolder;
        java.lang.Integer position = this.position;
        com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageContentViewData data = this.data;
        // A click with no clickHolder set is ignored, and data and position are passed as they
        // are, null included.
        boolean clickHolderJavaLangObjectNull = (clickHolder) != (null);
        if (clickHolderJavaLangObjectNull) {
            clickHolder.onClick(data, position);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding was built with a local field count of 0, so it tracks no observable fields
        // and this never triggers a rebind.
        return false;
    }

    // 0x1 clickHolder, 0x2 isSelected, 0x4 position, 0x10 data, 0x20 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
