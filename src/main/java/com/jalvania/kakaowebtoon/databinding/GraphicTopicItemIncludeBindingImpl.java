/*
 * Fills the topic item views from a TopicData record by tracking changes in a dirty-flag bitmask.
 * setTopicData stores the record and sets bit 0x1, invalidateAll sets 0x2, and both request a
 * rebind. When the rebind runs, executeBindings snapshots and clears the flags under the object's
 * lock. It then reads the title, subtitle, background image and formatted hot number from the
 * record and pushes them to the views through ViewUtils, GraphicBindingAdapters and
 * TextViewBindingAdapter. Nothing inside the record is observed, so a change made to it shows only
 * after setTopicData or invalidateAll is called again.
 */
package com.jalvania.kakaowebtoon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

import app.extensions.GraphicBindingAdapters;
import app.extensions.ViewUtils;

public class GraphicTopicItemIncludeBindingImpl extends GraphicTopicItemIncludeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Kept only here, not on the public base class; it comes from slot 4 of the array that
     * mapBindings fills.
     */
    @NonNull
    private final TextView hotNumText;

    public GraphicTopicItemIncludeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a five-slot array; the next constructor casts slot
        // 0 to topicLayout, 1 to background, 2 to title, 3 to subTitle and 4 to hotNumText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GraphicTopicItemIncludeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Each mapped view's tag is cleared once the view has been located, so the layout's
        // binding tags do not stay on the views.
        this.background.setTag(null);
        this.hotNumText = (TextView) bindings[4];
        this.hotNumText.setTag(null);
        this.subTitle.setTag(null);
        this.title.setTag(null);
        this.topicLayout.setTag(null);
        setRootTag(root);
        // Runs last so that the first pass fills the views even if no topic is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x2 instead of ORing them in; because
                // executeBindings tests 0x3, this still forces a full pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending whenever any bit is set; the bits are cleared only at the start of
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id leaves the state untouched and returns false, while a value of the wrong
        // type for id 39 fails at the cast.
        boolean variableSet = true;
        // 39 is the binding id of the topicData variable
        if (39 == variableId) {
            setTopicData((com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicItem.TopicData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTopicData(@Nullable com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicItem.TopicData TopicData) {
        // The field is written before the flag is set and the rebind is requested, so the pass
        // reads the new record; notifyPropertyChanged then alerts listeners on the bindable
        // property.
        this.mTopicData = TopicData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the local field count is 0 and no observable field is ever
        // registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter that runs during this
            // pass sets a fresh bit and earns another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String formatHotNum = null;
        java.lang.String topicDataGetTitle = null;
        java.lang.String topicDataGetBackgroundImage = null;
        com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.GraphicItem.TopicData topicData = mTopicData;
        java.lang.String hotNumString = null;
        java.lang.String topicDataGetSubTitle = null;

        // 0x3 combines the topicData bit 0x1 with the invalidateAll bit 0x2; after construction
        // the flags are 0x2, and 0x2 & 0x3 is nonzero, so the views are filled.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null record all four strings stay null, yet the hot number text is still
                // built from the resource with a null argument.
                if (topicData != null) {
                    // read topicData.getFormatHotNum()
                    formatHotNum = topicData.getFormatHotNum();
                    // read topicData.getTitle()
                    topicDataGetTitle = topicData.getTitle();
                    // read topicData.getBackgroundImage()
                    topicDataGetBackgroundImage = topicData.getBackgroundImage();
                    // read topicData.getSubTitle()
                    topicDataGetSubTitle = topicData.getSubTitle();
                }


                // read @string/graphic_topic_hot_num
                hotNumString = this.hotNumText.getResources().getString(R.string.graphic_topic_hot_num, formatHotNum);
        }
        // This test matches the one above, so all four views are written together and no view is
        // updated alone.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewUtils.loadImage(this.background, topicDataGetBackgroundImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hotNumText, hotNumString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTitle, topicDataGetSubTitle);
            GraphicBindingAdapters.setTopicTitle(this.title, topicDataGetTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topicData
        flag 1 (0x2L): null
    flag mapping end*/
}
