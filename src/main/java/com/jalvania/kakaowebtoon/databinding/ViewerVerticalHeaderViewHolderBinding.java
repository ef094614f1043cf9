package com.jalvania.kakaowebtoon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.tencent.podoteng.R;

/**
 * A view binding of <code>viewer_vertical_header_view_holder.xml</code> which
 * is holding view for viewer_vertical_header_view_holder.xml.
 */
public abstract class ViewerVerticalHeaderViewHolderBinding extends ViewDataBinding {

    /**
     * A <code>LottieAnimationView</code> with id [<code>R.id.img_itemViewerHeader_anim</code>] found in
     * <code>viewer_vertical_header_view_holder.xml</code>.
     */
    @NonNull
    public final LottieAnimationView imgItemViewerHeaderAnim;

    /**
     * An <code>AppCompatImageView</code> with id [<code>R.id.img_itemViewerHeader_arrow</code>] found in
     * <code>viewer_vertical_header_view_holder.xml</code>.
     */
    @NonNull
    public final AppCompatImageView imgItemViewerHeaderArrow;

    /**
     * An <code>AppCompatTextView</code> with id [<code>R.id.tv_itemViewerHeader_title</code>] found in
     * <code>viewer_vertical_header_view_holder.xml</code>.
     */
    @NonNull
    public final AppCompatTextView tvItemViewerHeaderTitle;


    /**
     * Instantiates the view binding object for {@code viewer_vertical_header_view_holder.xml}.
     *
     * @param _bindingComponent The data binding component to use in view binding.
     * @param _root             The root view passed into the binding.
     * @param imgItemViewerHeaderAnim The <code>LottieAnimationView</code> with id [<code>R.id.img_itemViewerHeader_anim</code>] to be assigned to this view binding.
     * @param imgItemViewerHeaderArrow The <code>AppCompatImageView</code> with id [<code>R.id.img_itemViewerHeader_arrow</code>] to be assigned to this view binding.
     * @param tvItemViewerHeaderTitle The <code>AppCompatTextView</code> with id [<code>R.id.tv_itemViewerHeader_title</code>] to be assigned to this view binding.
     */
    protected ViewerVerticalHeaderViewHolderBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LottieAnimationView imgItemViewerHeaderAnim,
        AppCompatImageView imgItemViewerHeaderArrow, AppCompatTextView tvItemViewerHeaderTitle) {
        // The base class gets the local field count first. The three view fields are final and set
        // once.
        super(_bindingComponent, _root, _localFieldCount);
        // All three views arrive from the subclass's id-mapped slots. None is bound to an
        // expression.
        this.imgItemViewerHeaderAnim = imgItemViewerHeaderAnim;
        this.imgItemViewerHeaderArrow = imgItemViewerHeaderArrow;
        this.tvItemViewerHeaderTitle = tvItemViewerHeaderTitle;
    }

    //============================================================================================
    // Static methods for inflating and binding
    //============================================================================================

    /**
     * The static method creates a new view binding object by inflating a
     * {@code viewer_vertical_header_view_holder.xml}.
     *
     * @param _inflater The layout inflater to be used.
     *
     * @return The new instance of view binding for view hierarchy, which defined in
     *         {@code viewer_vertical_header_view_holder.xml}.
     */
    @NonNull
    public static ViewerVerticalHeaderViewHolderBinding inflate(
        @NonNull LayoutInflater _inflater) {

        // Uses the app-wide default component. Inflating without a parent means LayoutInflater
        // ignores the root's XML layout attributes.
        return inflate(_inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The static method creates a new view binding object by inflating a
     * {@code viewer_vertical_header_view_holder.xml}.
     *
     * @param _inflater The layout inflater to be used.
     * @param _bindingComponent The data binding component to use in view binding.
     *
     * @return The new instance of view binding for view hierarchy, which defined in
     *         {@code viewer_vertical_header_view_holder.xml}.
     */
    @Deprecated
    @NonNull
    public static ViewerVerticalHeaderViewHolderBinding inflate(
        @NonNull LayoutInflater _inflater, @Nullable Object _bindingComponent) {

        // The binding class comes from the layout id. The cast holds only while
        // viewer_vertical_header_view_holder maps to this class.
        return (ViewerVerticalHeaderViewHolderBinding)
            ViewDataBinding.inflateInternal(_inflater, R.layout.viewer_vertical_header_view_holder,
                            null, false, _bindingComponent);
    }

    /**
     * The static method creates a new view binding object by inflating a
     * {@code viewer_vertical_header_view_holder.xml}, which is the listed view in view hierarchy as the
     * child element of given {@code _parent}.
     *
     * @param _inflater The layout inflater to be used.
     * @param _parent The parent view of view hierarchy that holding the list view element
     *         {@code viewer_vertical_header_view_holder.xml}.
     * @param _attachToParent Whether the inflated hierarchy should be attached to the _parent.
     *
     * @return The new instance of view binding for view hierarchy, which defined in
     *         {@code viewer_vertical_header_view_holder.xml}.
     */
    @NonNull
    public static ViewerVerticalHeaderViewHolderBinding inflate(
        @NonNull LayoutInflater _inflater, @Nullable ViewGroup _parent, boolean _attachToParent) {

        // Passing the list's parent with false resolves layout attributes without attaching. The
        // list attaches the holder's view itself.
        return inflate(_inflater, _parent, _attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The static method creates a new view binding object by inflating a
     * {@code viewer_vertical_header_view_holder.xml}, which is the listed view in view hierarchy as the
     * child element of given {@code _parent}.
     *
     * @param _inflater The layout inflater to be used.
     * @param _parent The parent view of view hierarchy that holding the list view element
     *         {@code viewer_vertical_header_view_holder.xml}.
     * @param _attachToParent Whether the inflated hierarchy should be attached to the _parent.
     * @param _bindingComponent The data binding component to use in view binding.
     *
     * @return The new instance of view binding for view hierarchy, which defined in
     *         {@code viewer_vertical_header_view_holder.xml}.
     */
    @Deprecated
    @NonNull
    public static ViewerVerticalHeaderViewHolderBinding inflate(
        @NonNull LayoutInflater _inflater, @Nullable ViewGroup _parent, boolean _attachToParent,
        @Nullable Object _bindingComponent) {

        // If _attachToParent is true, the view is added to _parent here. Adding it again elsewhere
        // would fail.
        return (ViewerVerticalHeaderViewHolderBinding)
            ViewDataBinding.inflateInternal(_inflater, R.layout.viewer_vertical_header_view_holder,
                            _parent, _attachToParent, _bindingComponent);
    }

    /**
     * The static method creates a new view binding object by binding to the given {@code _root},
     * which is parent view instance of view hierarchy defined in {@code viewer_vertical_header_view_holder.xml}.
     *
     * @param _root The root view of view hierarchy defined in
     *         {@code viewer_vertical_header_view_holder.xml}.
     *
     * @return The new instance of view binding for view hierarchy, which defined in
     *         {@code viewer_vertical_header_view_holder.xml}.
     */
    public static ViewerVerticalHeaderViewHolderBinding bind(@NonNull View _root) {

        // For a view already inflated from this layout. _root must be that hierarchy's root.
        return bind(_root, DataBindingUtil.getDefaultComponent());
	}

    /**
     * The static method creates a new view binding object by binding to the given {@code _root},
     * which is parent view instance of view hierarchy defined in {@code viewer_vertical_header_view_holder.xml}.
     *
     * @param _root The root view of view hierarchy defined in
     *         {@code viewer_vertical_header_view_holder.xml}.
     * @param _bindingComponent The data binding component to use in view binding.
     *
     * @return The new instance of view binding for view hierarchy, which defined in
     *         {@code viewer_vertical_header_view_holder.xml}.
     */
    @Deprecated
    public static ViewerVerticalHeaderViewHolderBinding bind(@NonNull View _root,
        @Nullable Object _bindingComponent) {
        // Binding lookup keys on this layout id. The cast relies on that id mapping to this class.
        return (ViewerVerticalHeaderViewHolderBinding) ViewDataBinding.bind(_bindingComponent, _root,
            R.layout.viewer_vertical_header_view_holder);
    }

}
