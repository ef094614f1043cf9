/*
 * Opens the wallpaper preview. start puts optional WallpaperPreviewParams into an intent under
 * KEY_WALLPAPER_PREVIEW. onCreate makes a fresh trace session id, stores it on those params and
 * adds a WallpaperPreviewFragment built from them. WallpaperFullscreenPreviewActivity uses the
 * same key, so params can move between the two screens unchanged.
 */
package com.obnevik.kakaowebtoon.app.wallpaper.preview

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.core.view.WindowCompat
import com.jalvania.kakaowebtoon.databinding.ActivityWallpaperPreviewBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewActivity
import com.obnevik.kakaowebtoon.framework.bi.TraceSessionManager
import com.tencent.podoteng.R
import com.tencent.qmethod.pandoraex.monitor.SilentCallMonitor

/**
 * description: 壁纸预览页面
 *
 */
class WallpaperPreviewActivity : BaseViewActivity<ActivityWallpaperPreviewBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 在壁纸预览页初始化traceSessionId
        val traceSessionId = TraceSessionManager.generateSessionId()
        // 设置全面屏
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // 修改状态栏颜色
        window.statusBarColor = Color.TRANSPARENT

        if (savedInstanceState == null) {
            // With no extra the params are null, the safe call skips the session id, and the
            // fragment gets null.
            val params = intent.getParcelableExtra<WallpaperPreviewParams>(KEY_WALLPAPER_PREVIEW)
            params?.wallpaperSessionId = traceSessionId
            supportFragmentManager.beginTransaction().also { t ->
                t.add(R.id.fragmentContainerLayout, WallpaperPreviewFragment.newInstance(params))
            }.commit()
        }
    }

    override fun inflateBinding(): ActivityWallpaperPreviewBinding {
        return ActivityWallpaperPreviewBinding.inflate(layoutInflater)
    }

    override fun onUserInteraction() {
        SilentCallMonitor.onUserInteraction()
        super.onUserInteraction()
    }

    companion object {
        /**
         * This is the shared extra key. WallpaperFullscreenPreviewActivity also writes and reads
         * its params under it.
         */
        const val KEY_WALLPAPER_PREVIEW = "KEY_WALLPAPER_PREVIEW"
        /**
         * Does nothing for a null context. When params are omitted, the activity passes null on to
         * its fragment.
         */
        fun start(context: Context?, params: WallpaperPreviewParams? = null) {
            if (context == null) {
                return
            }
            val intent = Intent(context, WallpaperPreviewActivity::class.java).also { t ->
                t.putExtra(KEY_WALLPAPER_PREVIEW, params)
            }
            context.startActivity(intent)
        }
    }


}
