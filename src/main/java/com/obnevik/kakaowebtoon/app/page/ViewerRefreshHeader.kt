/*
 * Header that reuses ClassicsAbstract's behaviour with its own layout. It inflates
 * refresh_viewer_header and assigns that layout's title, arrow and progress views to the base
 * class fields that the base class then updates.
 */
package com.obnevik.kakaowebtoon.app.page

import android.content.Context
import android.util.AttributeSet

import androidx.core.content.ContextCompat

import com.scwang.smart.refresh.classics.ClassicsAbstract
import com.tencent.podoteng.R

import com.scwang.smart.refresh.layout.api.RefreshHeader

class ViewerRefreshHeader @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : ClassicsAbstract<ViewerRefreshHeader>(context, attrs, 0), RefreshHeader {

    init {
        initView(context)
    }

    private fun initView(context: Context) {
        // Must run before the findViewById calls, whose ids must exist in this layout.
        inflate(context, R.layout.refresh_viewer_header, this)
        mTitleText = findViewById(R.id.srl_classics_title)
        mArrowView = findViewById(R.id.srl_classics_arrow)
        mProgressView = findViewById(R.id.srl_classics_progress)
        // Applies the background colour as the primary colour through the base implementation.
        super.setPrimaryColors(ContextCompat.getColor(context, R.color.background))
    }


}
