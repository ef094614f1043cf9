/*
 * Concrete binding for viewer_manager_fragment. It maps the inflated views into the parent's
 * fields, wires click handling for the back and settings buttons, and applies one corner-radius
 * setting to the content-info panel. State flows through a dirtyFlags bitmask guarded by this
 * object's monitor. invalidateAll and the two click-holder setters set bits and request a rebind,
 * and executeBindings takes a snapshot of the bits, clears them and applies work only for the
 * full-invalidate bit. Clicks come back through _internalCallbackOnClick, which reads the current
 * holder field at that moment, so replacing a holder needs no rebind to take effect.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obnevik.kakaowebtoon.app.viewer.ClickListener;
import com.obnevik.kakaowebtoon.app.widget.CommentInputView;
import com.obnevik.kakaowebtoon.customview.layout.LimitLinesLayout;
import com.obnevik.kakaowebtoon.customview.layout.StatusBarConstraintLayout;
import com.obnevik.kakaowebtoon.customview.widget.TextSeekBar;
import com.obnevik.kakaowebtoon.customview.widget.ViewerAliveMenuView;
import com.obnevik.kakaowebtoon.customview.widget.ViewerMenuView;
import com.obnevik.kakaowebtoon.framework.viewmodel.viewer.manager.ViewerManagerViewModel;
import com.tencent.podoteng.R;
import com.jalvania.kakaowebtoon.generated.callback.OnClickListener;
import app.extensions.ViewUtils;

/**
 * Implements the click callback interface so both button listeners can route into a single switch
 * keyed by a source ID.
 */
public class ViewerManagerFragmentBindingImpl extends ViewerManagerFragmentBinding implements OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdToIndex;

    static {
        includedLayouts = null;
        // Maps view IDs to slots 4 through 35 in the bindings array; slots 0 to 3 (the root, both
        // buttons and viewerContentInfo) are absent because mapBindings finds those by their
        // binding tags instead of by ID.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.statusBarContainerLayout, 4);
        viewIdToIndex.put(R.id.viewerLoadingImageView, 5);
        viewIdToIndex.put(R.id.viewerManagerContainerLayout, 6);
        viewIdToIndex.put(R.id.brightMaskView, 7);
        viewIdToIndex.put(R.id.viewerEpisodeListContainerLayout, 8);
        viewIdToIndex.put(R.id.leftScreenShotImageView, 9);
        viewIdToIndex.put(R.id.rightScreenShotImageView, 10);
        viewIdToIndex.put(R.id.viewerSettingContainerLayout, 11);
        viewIdToIndex.put(R.id.viewerMenuView, 12);
        viewIdToIndex.put(R.id.viewerAliveMenuView, 13);
        viewIdToIndex.put(R.id.viewerPageSeekBarGuideView, 14);
        viewIdToIndex.put(R.id.viewerPageSeekBar, 15);
        viewIdToIndex.put(R.id.viewerEpisodeListTouchBlockView, 16);
        viewIdToIndex.put(R.id.topContainerLayout, 17);
        viewIdToIndex.put(R.id.id_top_title, 18);
        viewIdToIndex.put(R.id.titleTextView, 19);
        viewIdToIndex.put(R.id.detailImageView, 20);
        viewIdToIndex.put(R.id.likeImageButton, 21);
        viewIdToIndex.put(R.id.scrapImageView, 22);
        viewIdToIndex.put(R.id.soundImageButton, 23);
        viewIdToIndex.put(R.id.tv_itemViewerFirstRead_title, 24);
        viewIdToIndex.put(R.id.tv_itemViewerFirstRead_up, 25);
        viewIdToIndex.put(R.id.oneLine, 26);
        viewIdToIndex.put(R.id.imgViewerFirstReadWaitFree, 27);
        viewIdToIndex.put(R.id.tvViewerFirstReadWaitFree, 28);
        viewIdToIndex.put(R.id.groupViewerWaitFree, 29);
        viewIdToIndex.put(R.id.synopsisText, 30);
        viewIdToIndex.put(R.id.moreBtn, 31);
        viewIdToIndex.put(R.id.ageGradeView, 32);
        viewIdToIndex.put(R.id.fm_viewerManager_barrage, 33);
        viewIdToIndex.put(R.id.input_viewerBarrage, 34);
        viewIdToIndex.put(R.id.guideline2, 35);
    }

    /**
     * Root view taken from slot 0; kept only so its tag can be cleared after mapping.
     */
    @NonNull
    private final CoordinatorLayout coordinatorRoot;
    /**
     * Both listeners are created once in the constructor and attached during the first full bind;
     * each carries a fixed source ID that selects the branch in _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener settingClickListener;
    @Nullable
    private final View.OnClickListener backClickListener;
    /**
     * Starts all-ones so hasPendingBindings reports true even before the constructor calls
     * invalidateAll. Bit 0x2 marks backClickHolder, 0x4 marks settingClickHolder and 0x8 marks a
     * full invalidation.
     */
    private long dirtyFlags = -1;

    public ViewerManagerFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 36 slots, which is one more than the highest index used (35), and fills them
        // by walking the inflated hierarchy.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, includedLayouts, viewIdToIndex));
    }

    private ViewerManagerFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, which is why onFieldChange always returns false. Each cast
        // index must agree with the viewIdToIndex table and with the order of the parent's
        // constructor parameters.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (android.view.View) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (android.widget.FrameLayout) bindings[33]
            , (androidx.constraintlayout.widget.Group) bindings[29]
            , (androidx.constraintlayout.widget.Guideline) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (com.obnevik.kakaowebtoon.app.widget.CommentInputView) bindings[34]
            , (android.widget.ImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (com.obnevik.kakaowebtoon.customview.layout.LimitLinesLayout) bindings[26]
            , (android.widget.ImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[23]
            , (com.obnevik.kakaowebtoon.customview.layout.StatusBarConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (com.obnevik.kakaowebtoon.customview.widget.ViewerAliveMenuView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[8]
            , (android.view.View) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (com.obnevik.kakaowebtoon.customview.widget.ViewerMenuView) bindings[12]
            , (com.obnevik.kakaowebtoon.customview.widget.TextSeekBar) bindings[15]
            , (android.view.View) bindings[14]
            , (android.widget.FrameLayout) bindings[11]
            );
        // Clears the binding tags that mapBindings used to locate these views, so the tags are not
        // left on the live views.
        this.backButtonImageView.setTag(null);
        this.coordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        this.settingImageButton.setTag(null);
        this.viewerContentInfo.setTag(null);
        // Tags the root with this binding so a later bind on the same view can recover it.
        setRootTag(root);
        // listeners
        settingClickListener = new OnClickListener(this, 2);
        // Source ID 1 becomes case 1 (back) and ID 2 becomes case 2 (settings) in
        // _internalCallbackOnClick; changing one side without the other would swap the buttons.
        backClickListener = new OnClickListener(this, 1);
        // Runs after the listeners exist, so the first executeBindings can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with the full-invalidate
                // bit; executeBindings only acts on this bit, so nothing is lost.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read takes the same monitor as the setters, so it sees bits set by another
            // thread.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a variable ID to its typed setter; the IDs 3 and 37 also match the ones passed to
        // notifyPropertyChanged. Any other ID returns false without throwing, while a matching ID
        // with the wrong object type fails at the cast.
        if (40 == variableId) {
            setVm((com.obnevik.kakaowebtoon.framework.viewmodel.viewer.manager.ViewerManagerViewModel) variable);
        }
        else if (3 == variableId) {
            setBackClickHolder((com.obnevik.kakaowebtoon.app.viewer.ClickListener) variable);
        }
        else if (37 == variableId) {
            setSettingClickHolder((com.obnevik.kakaowebtoon.app.viewer.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.obnevik.kakaowebtoon.framework.viewmodel.viewer.manager.ViewerManagerViewModel Vm) {
        // Only stores the reference: it sets no dirty bit, sends no notification and requests no
        // rebind.
        this.vm = Vm;
    }

    @Override
    public void setBackClickHolder(@Nullable com.obnevik.kakaowebtoon.app.viewer.ClickListener BackClickHolder) {
        this.backClickHolder = BackClickHolder;
        synchronized(this) {
            // The bit is set under the monitor so a concurrent executeBindings snapshot cannot
            // clear it half-way; notifyPropertyChanged then tells property observers, and
            // requestRebind schedules a pass.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setSettingClickHolder(@Nullable com.obnevik.kakaowebtoon.app.viewer.ClickListener SettingClickHolder) {
        this.settingClickHolder = SettingClickHolder;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the bits and clears them in one locked step, so a setter running
        // during this pass sets bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only a full invalidation does work here; for example, dirtyFlags of 0x2 after
        // setBackClickHolder skips this block, because the holder is read at click time rather
        // than bound.
        if ((dirtyFlags & 0x8L) != 0) {
                this.backButtonImageView.setOnClickListener(backClickListener);
                this.settingImageButton.setOnClickListener(settingClickListener);
                // getDimension returns the dimen_16 resource already converted to pixels for the
                // current display density, as a float.
                ViewUtils.setRadius(this.viewerContentInfo, viewerContentInfo.getResources().getDimension(R.dimen.dimen_16));
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean backClickHolderJavaLangObjectNull = false;
        com.obnevik.kakaowebtoon.app.viewer.ClickListener backClickHolder = null;
        boolean settingClickHolderJavaLangObjectNull = false;
        com.obnevik.kakaowebtoon.app.viewer.ClickListener settingClickHolder = null;

        // Copies each holder field into a local once, so the null check and the call use the same
        // reference even if a setter replaces the field in between. An unrecognised source ID
        // falls through and does nothing.
        switch(sourceId) {
            case 1: {
                backClickHolder = this.backClickHolder;
                backClickHolderJavaLangObjectNull = (backClickHolder) != (null);
                if (backClickHolderJavaLangObjectNull) {
                    // With no holder set, the click is silently ignored.
                    backClickHolder.onClick();
                }
                break;
            }
            case 2: {
                settingClickHolder = this.settingClickHolder;
                settingClickHolderJavaLangObjectNull = (settingClickHolder) != (null);
                if (settingClickHolderJavaLangObjectNull) {
                    settingClickHolder.onClick();
                }
                break;
            }
        }
    }
}
