/*
 * Shows a full-screen image preview for a graphic post, built from the PreviewParams handed over
 * by start(). onCreate colors the system bars, sets the layout and adds
 * GraphicImagePreviewFragment with those params. start() and onCreate share the extra key
 * "KEY_PREVIEW_PARAMS", so changing it in only one place leaves the fragment without params.
 */
package com.obnevik.kakaowebtoon.app.ugc.graphic

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.tencent.podoteng.R
import com.tencent.qmethod.pandoraex.monitor.SilentCallMonitor

import com.luck.picture.lib.immersive.ImmersiveManager

/**
 * 图片帖子图片预览页面
 */
class GraphicImagePreviewActivity : AppCompatActivity() {

    override fun finish() {
        super.finish()
        // Only the exit animation is set here; the caller sets the enter animation after starting
        // this page.
        overridePendingTransition(0, R.anim.ps_anim_exit);
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ContextCompat.getColor(this, R.color.background).also {
            // The background color is passed as both color arguments.
            ImmersiveManager.immersiveAboveAPI23(this, it, it, false)
        }
        setContentView(R.layout.graphic_image_preview_activity)
        // This is null when the extra is missing, and it is passed to the fragment as it is.
        val params = intent.getParcelableExtra<PreviewParams>("KEY_PREVIEW_PARAMS")

        // On recreation the fragment manager restores the existing fragment, so adding one again
        // would stack a second copy.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().also {
            it.add(R.id.fragmentContainer, GraphicImagePreviewFragment.newInstance(params))
            it.commit()
        }
    }

    override fun onUserInteraction() {
        // 通知监控组件发生了用户交互
        SilentCallMonitor.onUserInteraction()
        super.onUserInteraction()
    }

    companion object {

        /**
         * 启动图片帖子预览页面
         *
         * @param context Context对象
         * @param params 预览参数
         */
        @JvmStatic
        fun start(context: Context, params: PreviewParams) {
            val intent = Intent(context, GraphicImagePreviewActivity::class.java)
            intent.putExtra("KEY_PREVIEW_PARAMS", params)
            context.startActivity(intent)
        }
    }
}
