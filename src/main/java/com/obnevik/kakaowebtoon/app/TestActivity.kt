/*
 * A developer screen that renders three fixed ContentBrandData tags into a FlexboxLayout through
 * ViewUtils.buildTags. toTest is its entry point. The screen also releases all GSYVideoManager
 * players when destroyed.
 */
package com.obnevik.kakaowebtoon.app

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.extensions.ViewUtils
import com.google.android.flexbox.FlexboxLayout
import com.obnevik.kakaowebtoon.framework.repository.ContentBrandData
import com.tencent.podoteng.R
import com.tencent.qmethod.pandoraex.monitor.SilentCallMonitor
import com.shuyu.gsyvideoplayer.GSYVideoManager

class TestActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_test)
        setupViews()
        setupTags()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases every player held by GSYVideoManager when this screen is destroyed.
        GSYVideoManager.releaseAllVideos()
    }

    override fun onUserInteraction() {
        // Each user interaction is reported to SilentCallMonitor before the default handling.
        SilentCallMonitor.onUserInteraction()
        super.onUserInteraction()
    }

    private fun setupViews() {
    }

    private fun setupTags() {
        // The !! makes a layout without flex_test fail immediately in onCreate.
        val flexTest = findViewById<FlexboxLayout>(R.id.flex_test)!!
        // Each entry has the same black and red colors and differs only in its label text.
        val list = listOf(
            ContentBrandData(Color.BLACK, "1111", Color.RED),
            ContentBrandData(Color.BLACK, "222", Color.RED),
            ContentBrandData(Color.BLACK, "333", Color.RED)
        )
        // ViewUtils.buildTags fills flexTest from the list.
        ViewUtils.buildTags(flexTest, list)
    }

    companion object {
        fun toTest(context: Context?) {
            val toRecord = Intent(context, TestActivity::class.java)
            // The safe call makes a null context skip the launch.
            context?.startActivity(toRecord)
        }
    }
}
