/*
 * Binds a my-page content collection item layout to a content data object, a click listener and a
 * position, using the androidx data binding runtime. Each setter stores its value, sets its own
 * bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the object lock and updates only the views whose inputs changed. Data-driven views are
 * refreshed on a data change or a full invalidation; click listeners, drawable size and corner
 * radius are set only on a full invalidation. Clicks on the title layer and the content image go
 * through _internalCallbackOnClick to the current listener, with the current data and position.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.extensions.ViewUtils;
import app.mypage.click.MyPageItemListener;
import app.mypage.click.MypageBindings;

import com.tencent.podoteng.R;
import com.jalvania.kakaowebtoon.generated.callback.OnClickListener;


public class MypageItemContentCollectionViewBindingImpl extends MypageItemContentCollectionViewBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the IDs of views that have no binding expression to slots 9 and 10 of the bindings
     * array, so mapBindings finds them by ID instead of by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.episodeUpdateLayer, 9);
        sViewsWithIds.put(R.id.redDotView, 10);
    }
    // views
    @NonNull
    private final com.obnevik.kakaowebtoon.customview.widget.ScrollableConstraintLayout mboundView0;
    /**
     * The view in slot 4 gets ViewUtils.setBtGradient with the data background color on every data
     * pass.
     */
    @NonNull
    private final android.view.View mboundView4;
    /**
     * Both listeners forward to _internalCallbackOnClick: mCallback2 with source id 2 for the
     * content image, and mCallback1 with source id 1 for the title layer.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public MypageItemContentCollectionViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root with 11 slots (0 to 10) and returns the views indexed by
        // their layout tag or by the sViewsWithIds mapping.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MypageItemContentCollectionViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange returns false. Slots are passed in the order of the superclass
        // constructor's parameters.
        super(bindingComponent, root, 0
            , (com.obnevik.kakaowebtoon.customview.widget.TagView) bindings[7]
            , (com.obnevik.kakaowebtoon.customview.widget.FitWidthImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.view.View) bindings[10]
            );
        // Clears the tags that mapBindings used to locate these views; the views in slots 9 and 10
        // were found by ID and are not touched.
        this.brandView.setTag(null);
        this.contentImageView.setTag(null);
        this.contentTitleImageView.setTag(null);
        this.contentTitleLayer.setTag(null);
        this.contentTitleTextView.setTag(null);
        this.episodeUpdateTitleTextView.setTag(null);
        this.imgSuperWaitFree.setTag(null);
        this.mboundView0 = (com.obnevik.kakaowebtoon.customview.widget.ScrollableConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root view's tag so it can be looked up from the root.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        // Runs last, so every view and listener field is set before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones starting value. Bit 0x8 is the
                // full-refresh bit and matches both the data mask 0xc and the setup mask 0x8 in
                // executeBindings.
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
        boolean variableSet = true;
        // Ids 8, 35 and 10 select clickHolder, position and data; any other id returns false so
        // the caller knows this layout has no such variable. A value of the wrong type fails the
        // cast with ClassCastException.
        if (8 == variableId) {
            setClickHolder((MyPageItemListener) variable);
        }
        else if (35 == variableId) {
            setPosition((java.lang.Integer) variable);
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
    public void setClickHolder(@Nullable MyPageItemListener ClickHolder) {
        // clickHolder is read only when a click arrives, so bit 0x1 matches no mask in
        // executeBindings and the requested pass changes no view.
        this.clickHolder = ClickHolder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Like clickHolder, position is read only at click time; bit 0x2 updates no view.
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageContentViewData Data) {
        this.data = Data;
        synchronized(this) {
            // Bit 0x4 falls within mask 0xc, so the next pass re-reads every data property and
            // reapplies images, text, visibility and colors.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    /**
     * Executes pending rebindings for this binding.
     * Use this method to invoke the update of all Views managed by this binding and force
     * any pending changes made to `variable` data objects to be executed immediately, rather than
     * waiting for the normal {@link android.view.Choreographer} callback.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: a setter called while the views are being updated
            // sets fresh bits and gets its own pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when data is null (null strings and brand list, color 0, false). They are
        // still pushed to the views, so null data clears the previous values.
        java.lang.String dataContentImageUrl = null;
        java.lang.String dataUpdateEpisodeText = null;
        int dataBgColor = 0;
        java.lang.String dataTitleImageUrl = null;
        com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageContentViewData data = this.data;
        boolean dataSuperWaitForFree = false;
        java.util.List<com.obnevik.kakaowebtoon.framework.repository.ContentBrandData> dataBrand = null;

        // 0xc is the data bit 0x4 plus the full-refresh bit 0x8.
        if ((dirtyFlags & 0xcL) != 0) {



                if (data != null) {
                    // read data.contentImageUrl
                    dataContentImageUrl = data.getContentImageUrl();
                    // read data.updateEpisodeText
                    dataUpdateEpisodeText = data.getUpdateEpisodeText();
                    // read data.brand
                    dataBrand = data.getBrand();
                    // read data.titleImageUrl
                    dataTitleImageUrl = data.getTitleImageUrl();
                    // read data.isSuperWaitForFree
                    dataSuperWaitForFree = data.isSuperWaitForFree();
                    // read data.bgColor
                    dataBgColor = data.getBgColor();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            ViewUtils.setBrand(this.brandView, dataBrand);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.contentImageView, androidx.databinding.adapters.Converters.convertColorToDrawable(dataBgColor));
            ViewUtils.loadImageWebp(this.contentImageView, dataContentImageUrl);
            ViewUtils.loadImageWebp(this.contentTitleImageView, dataTitleImageUrl);
            // Receives the whole data object, which may be null.
            MypageBindings.setOwnEpisode(this.contentTitleTextView, data);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.episodeUpdateTitleTextView, dataUpdateEpisodeText);
            ViewUtils.setVisibility(this.imgSuperWaitFree, dataSuperWaitForFree);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(dataBgColor));
            ViewUtils.setBtGradient(this.mboundView4, dataBgColor);
        }
        // Only a full refresh runs this block. After construction the flags are 0x8, so both
        // blocks run; a later setData alone gives 0x4, so listeners, drawable size and radius are
        // not reapplied.
        if ((dirtyFlags & 0x8L) != 0) {

            this.contentImageView.setOnClickListener(mCallback2);
            this.contentTitleLayer.setOnClickListener(mCallback1);
            ViewUtils.setDrawableSize(this.contentTitleTextView, null, this.contentTitleTextView.getResources().getDimension(R.dimen.dimen_14), this.contentTitleTextView.getResources().getDimension(R.dimen.dimen_14));
            ViewUtils.setRadius(this.mboundView0, this.mboundView0.getResources().getDimension(R.dimen.dimen_8));
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Fields are copied to locals so one consistent set is used for the call. Without a
        // listener the click is dropped, while a null data or position is passed through as is.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickHolder != null
                boolean dataJavaLangObjectNull = false;
                // ClickHolder.onContentTitleClick(data, position)
                MyPageItemListener clickHolder = this.clickHolder;
                // position
                java.lang.Integer position = this.position;
                // data
                com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageContentViewData data = this.data;



                dataJavaLangObjectNull = (clickHolder) != (null);
                if (dataJavaLangObjectNull) {
                    // fire callback binding
                    clickHolder.onContentTitleClick(data, position);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickHolder != null
                boolean dataJavaLangObjectNull = false;
                // ClickHolder.onContentImageClick(data, position)
                MyPageItemListener clickHolder = this.clickHolder;
                // position
                java.lang.Integer position = this.position;
                // data
                com.obnevik.kakaowebtoon.framework.repository.mypage.MyPageContentViewData data = this.data;



                dataJavaLangObjectNull = (clickHolder) != (null);
                if (dataJavaLangObjectNull) {
                    // fire callback binding
                    clickHolder.onContentImageClick(data, position);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
