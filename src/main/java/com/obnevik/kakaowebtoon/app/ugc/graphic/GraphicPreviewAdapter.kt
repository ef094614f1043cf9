/*
 * Supplies the image pages for the preview pager: each page is a zoomable PhotoView loaded from an
 * ImageData URL. Touches on a page go to the private helpers, which forward single taps, double
 * taps and long presses to one PreviewEventListener set by the host screen. Double tap also steps
 * the zoom through three levels.
 */
package com.obnevik.kakaowebtoon.app.ugc.graphic

import android.view.LayoutInflater
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obnevik.kakaowebtoon.framework.repository.ugc.graphic.ImageData
import com.luck.picture.lib.photoview.PhotoView
import com.tencent.podoteng.R
import app.extensions.ViewUtils

/**
 * A null list is shown as zero pages.
 */
class GraphicPreviewAdapter(val data: List<ImageData>?) :
    RecyclerView.Adapter<GraphicPreviewAdapter.PreviewViewHolder>() {

    interface PreviewEventListener {
        fun onSingleClick()
        fun onDoubleClick()
        fun onLongPress()
    }

    var previewEventListener: PreviewEventListener? = null

    /**
     * Only the root view is kept, so the PhotoView is looked up by id on every bind.
     */
    class PreviewViewHolder(val rootView: View) : RecyclerView.ViewHolder(rootView)

    override fun getItemCount(): Int {
        return data?.size ?: 0
    }

    override fun onBindViewHolder(holder: PreviewViewHolder, position: Int) {
        val photoView = holder.rootView.findViewById<PhotoView>(R.id.preview)!!
        val url = data?.get(position)?.url
        ViewUtils.loadImageNone(photoView, url)
        // Both this listener and onSingleTapConfirmed below route to onViewTap.
        photoView.setOnViewTapListener { view, x, y -> onViewTap(view, x, y) }
        photoView.setOnLongClickListener { onItemLongClick(it) }
        // Custom double-tap handling steps through the zoom levels. For example, with levels 1, 2
        // and 3, a scale of 1 goes to 2, a scale of 2 goes to 3, and a scale of 3 returns to 1,
        // each time centered on the tap point.
        photoView.setOnDoubleTapListener(object : GestureDetector.OnDoubleTapListener {
            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                onViewTap(photoView, e.x, e.y)
                return true
            }
            override fun onDoubleTap(e: MotionEvent): Boolean {
                onItemDoubleTap()
                val scale = photoView.scale
                when {
                    scale < photoView.mediumScale -> photoView.setScale(photoView.mediumScale, e.x, e.y, true)
                    scale < photoView.maximumScale -> photoView.setScale(photoView.maximumScale, e.x, e.y, true)
                    else -> photoView.setScale(photoView.minimumScale, e.x, e.y, true)
                }
                return true
            }
            // Returning false means the individual events inside a double tap are not consumed
            // here.
            override fun onDoubleTapEvent(e: MotionEvent): Boolean = false
        })
    }

    private fun onViewTap(view: View, x: Float, y: Float) {
        previewEventListener?.onSingleClick()
    }

    /**
     * Returns false, so the long click is reported as not consumed.
     */
    private fun onItemLongClick(view: View): Boolean {
        previewEventListener?.onLongPress()
        return false
    }

    private fun onItemDoubleTap() {
        previewEventListener?.onDoubleClick()
    }

    /**
     * Inflated without attaching to the parent, because RecyclerView attaches item views itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PreviewViewHolder {
        val holder = LayoutInflater.from(parent.context).inflate(
            R.layout.graphic_preview_item_view_holder, parent, false
        )
        return PreviewViewHolder(holder)
    }

}
