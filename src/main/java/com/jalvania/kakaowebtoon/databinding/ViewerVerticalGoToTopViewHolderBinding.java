package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.podoteng.R;

/**
 * A view binding of <code>viewer_vertical_go_to_top_view_holder.xml</code> which
 * is holding view for viewer_vertical_go_to_top_view_holder.xml.
 */
public abstract class ViewerVerticalGoToTopViewHolderBinding extends ViewDataBinding {

    /**
     * A <code>TextView</code> found in
     * <code>viewer_vertical_go_to_top_view_holder.xml</code>.
     */
    @NonNull
    public final TextView gotoTop;

    /**
     * A <code>AppCompatImageView</code> found in
     * <code>viewer_vertical_go_to_top_view_holder.xml</code>.
     */
    @NonNull
    public final AppCompatImageView imgItemViewerSubscribe;

    /**
     * A <code>ConstraintLayout</code> with id [<code>R.id.rootItemViewerSubscribe</code>] found in
     * <code>viewer_vertical_go_to_top_view_holder.xml</code>.
     */
    @NonNull
    public final ConstraintLayout rootItemViewerSubscribe;

    /**
     * An <code>AppCompatTextView</code> with id [<code>R.id.tvItemViewerSubscribe</code>] found in
     * <code>viewer_vertical_go_to_top_view_holder.xml</code>.
     */
    @NonNull
    public final AppCompatTextView tvItemViewerSubscribe;

    /**
     * An <code>AppCompatTextView</code> with id [<code>R.id.tvItemViewerSubscribeDes</code>] found in
     * <code>viewer_vertical_go_to_top_view_holder.xml</code>.
     */
    @NonNull
    public final AppCompatTextView tvItemViewerSubscribeDes;

    /**
     * An <code>AppCompatTextView</code> with id [<code>R.id.tvItemViewerSubscribeTitle</code>] found in
     * <code>viewer_vertical_go_to_top_view_holder.xml</code>.
     */
    @NonNull
    public final AppCompatTextView tvItemViewerSubscribeTitle;

    /**
     * An <code>AppCompatTextView</code> with id [<code>R.id.updateTime</code>] found in
     * <code>viewer_vertical_go_to_top_view_holder.xml</code>.
     */
    @NonNull
    public final AppCompatTextView updateTime;


    /**
     * Instantiates the view binding object for {@code viewer_vertical_go_to_top_view_holder.xml}.
     *
     * @param _bindingComponent The data binding component to use in view binding.
     * @param _root             The root view passed into the binding.
     * @param gotoTop           The <code>TextView</code> to be assigned to this view binding.
     * @param imgItemViewerSubscribe The <code>AppCompatImageView</code> to be assigned to this view binding.
     * @param rootItemViewerSubscribe The <code>ConstraintLayout</code> with id [<code>R.id.rootItemViewerSubscribe</code>] to be assigned to this view binding.
     * @param tvItemViewerSubscribe The <code>AppCompatTextView</code> with id [<code>R.id.tvItemViewerSubscribe</code>] to be assigned to this view binding.
     * @param tvItemViewerSubscribeDes The <code>AppCompatTextView</code> with id [<code>R.id.tvItemViewerSubscribeDes</code>] to be assigned to this view binding.
     * @param tvItemViewerSubscribeTitle The <code>AppCompatTextView</code> with id [<code>R.id.tvItemViewerSubscribeTitle</code>] to be assigned to this view binding.
     * @param updateTime The <code>AppCompatTextView</code> with id [<code>R.id.updateTime</code>] to be assigned to this view binding.
     */
    protected ViewerVerticalGoToTopViewHolderBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView gotoTop, AppCompatImageView imgItemViewerSubscribe,
        ConstraintLayout rootItemViewerSubscribe, AppCompatTextView tvItemViewerSubscribe,
        AppCompatTextView tvItemViewerSubscribeDes, AppCompatTextView tvItemViewerSubscribeTitle,
        AppCompatTextView updateTime) {
        // The base class gets the local field count first. Each view field is final and set once,
        // here.
        super(_bindingComponent, _root, _localFieldCount);
        // Each view comes from the subclass's bindings array, so these fields stay in step with
        // the id-to-slot map there.
        this.gotoTop = gotoTop;
        this.imgItemViewerSubscribe = imgItemViewerSubscribe;
        this.rootItemViewerSubscribe = rootItemViewerSubscribe;
        this.tvItemViewerSubscribe = tvItemViewerSubscribe;
        this.tvItemViewerSubscribeDes = tvItemViewerSubscribeDes;
        this.tvItemViewerSubscribeTitle = tvItemViewerSubscribeTitle;
        this.updateTime = updateTime;
    }

    //============================================================================================
    // Static methods for inflating and binding
    //============================================================================================

    /**
     * The static method creates a new view binding object by inflating a
     * {@code viewer_vertical_go_to_top_view_holder.xml}.
     *
     * @param _inflater The layout inflater to be used.
     *
     * @return The new instance of view binding for view hierarchy, which defined in
     *         {@code viewer_vertical_go_to_top_view_holder.xml}.
     */
    @NonNull
    public static ViewerVerticalGoToTopViewHolderBinding inflate(@NonNull LayoutInflater _inflater) {
    	// Uses the app-wide default component. With no parent, LayoutInflater does not apply the
    	// root's XML layout attributes.
    	return inflate(_inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The static method creates a new view binding object by inflating a
     * {@code viewer_vertical_go_to_top_view_holder.xml}.
     *
     * @param _inflater The layout inflater to be used.
     * @param _bindingComponent The data binding component to use in view binding.
     *
     * @return The new instance of view binding for view hierarchy, which defined in
     *         {@code viewer_vertical_go_to_top_view_holder.xml}.
     */
    @Deprecated
    @NonNull
    public static ViewerVerticalGoToTopViewHolderBinding inflate(@NonNull LayoutInflater _inflater,
       @Nullable Object _bindingComponent) {
        // inflateInternal selects the binding class by layout id. The cast holds only while this
        // layout id maps to this class.
        return (ViewerVerticalGoToTopViewHolderBinding) ViewDataBinding.inflateInternal(_inflater, R.layout.viewer_vertical_go_to_top_view_holder, null, false, _bindingComponent);
    }

    /**
     * The static method creates a new view binding object by inflating a
     * {@code viewer_vertical_go_to_top_view_holder.xml}, which is the listed view in view hierarchy as the
     * child element of given {@code _parent}.
     *
     * @param _inflater The layout inflater to be used.
     * @param _parent The parent view of view hierarchy that holding the list view element
     *         {@code viewer_vertical_go_to_top_view_holder.xml}.
     * @param _attachToParent Whether the inflated hierarchy should be attached to the _parent.
     *
     * @return The new instance of view binding for view hierarchy, which defined in
     *         {@code viewer_vertical_go_to_top_view_holder.xml}.
     */
    @NonNull
    public static ViewerVerticalGoToTopViewHolderBinding inflate(@NonNull LayoutInflater _inflater,
        @Nullable ViewGroup _parent, boolean _attachToParent) {
    	// For list items, pass the parent with false so the layout attributes resolve against it
    	// without attaching. The list attaches the item later.
    	return inflate(_inflater, _parent, _attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The static method creates a new view binding object by inflating a
     * {@code viewer_vertical_go_to_top_view_holder.xml}, which is the listed view in view hierarchy as the
     * child element of given {@code _parent}.
     *
     * @param _inflater The layout inflater to be used.
     * @param _parent The parent view of view hierarchy that holding the list view element
     *         {@code viewer_vertical_go_to_top_view_holder.xml}.
     * @param _attachToParent Whether the inflated hierarchy should be attached to the _parent.
     * @param _bindingComponent The data binding component to use in view binding.
     *
     * @return The new instance of view binding for view hierarchy, which defined in
     *         {@code viewer_vertical_go_to_top_view_holder.xml}.
     */
    @Deprecated
    @NonNull
    public static ViewerVerticalGoToTopViewHolderBinding inflate(@NonNull LayoutInflater _inflater,
        @Nullable ViewGroup _parent, boolean _attachToParent, @Nullable Object _bindingComponent) {
        // When _attachToParent is true, the hierarchy is added to _parent here. The caller must
        // not add it a second time.
        return (ViewerVerticalGoToTopViewHolderBinding) ViewDataBinding.inflateInternal(_inflater, R.layout.viewer_vertical_go_to_top_view_holder, _parent, _attachToParent, _bindingComponent);
    }

    /**
     * The static method creates a new view binding object by binding to the given {@code _root},
     * which is parent view instance of view hierarchy defined in {@code viewer_vertical_go_to_top_view_holder.xml}.
     *
     * @param _root The root view of view hierarchy defined in
     *         {@code viewer_vertical_go_to_top_view_holder.xml}.
     *
     * @return The new instance of view binding for view hierarchy, which defined in
     *         {@code viewer_vertical_go_to_top_view_holder.xml}.
     */
    public static ViewerVerticalGoToTopViewHolderBinding bind(@NonNull View _root) {

        // _root must be the root of this layout's inflated hierarchy, because the binding is
        // chosen by its layout id.
        return bind(_root, DataBindingUtil.getDefaultComponent());
	}

    /**
     * The static method creates a new view binding object by binding to the given {@code _root},
     * which is parent view instance of view hierarchy defined in {@code viewer_vertical_go_to_top_view_holder.xml}.
     *
     * @param _root The root view of view hierarchy defined in
     *         {@code viewer_vertical_go_to_top_view_holder.xml}.
     * @param _bindingComponent The data binding component to use in view binding.
     *
     * @return The new instance of view binding for view hierarchy, which defined in
     *         {@code viewer_vertical_go_to_top_view_holder.xml}.
     */
    @Deprecated
    public static ViewerVerticalGoToTopViewHolderBinding bind(@NonNull View _root,
        @Nullable Object _bindingComponent) {
        // Looks up the binding for _root under this layout id. The cast relies on that id mapping
        // to this class.
        return (ViewerVerticalGoToTopViewHolderBinding) ViewDataBinding.bind(_bindingComponent, _root, R.layout.viewer_vertical_go_to_top_view_holder);
    }

}
