/*
 * Shows one wallpaper full screen. start puts the WallpaperPreviewParams into an intent under the
 * key defined by WallpaperPreviewActivity, and onCreate reads them back and hands them to a new
 * WallpaperFullScreenPreviewFragment in fragmentContainerLayout. The window draws edge to edge
 * under a transparent status bar, so the content extends behind the system bars.
 */
package com.obnevik.kakaowebtoon.app.wallpaper.preview

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import com.jalvania.kakaowebtoon.databinding.ActivityWallpaperPreviewBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewActivity
import com.tencent.podoteng.R
import com.tencent.qmethod.pandoraex.monitor.SilentCallMonitor

/**
 * description: 壁纸预览页面
 *
 */
class WallpaperFullscreenPreviewActivity : BaseViewActivity<ActivityWallpaperPreviewBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 设置全面屏
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // 修改状态栏颜色
        window.statusBarColor = Color.TRANSPARENT
        // A missing extra gives null here, and the fragment is then created with null params.
        val params = intent.getParcelableExtra<WallpaperPreviewParams>(WallpaperPreviewActivity.KEY_WALLPAPER_PREVIEW)
        // This runs only on first creation. After recreation the fragment manager restores the
        // fragment itself, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().also { t ->
                t.add(R.id.fragmentContainerLayout, WallpaperFullScreenPreviewFragment.newInstance(params))
            }.commit()
        }
    }

    override fun inflateBinding(): ActivityWallpaperPreviewBinding {
        return ActivityWallpaperPreviewBinding.inflate(layoutInflater)
    }

    /**
     * Each user interaction is reported to SilentCallMonitor before the default handling runs.
     */
    override fun onUserInteraction() {
        SilentCallMonitor.onUserInteraction()
        super.onUserInteraction()
    }

    companion object {
        /**
         * Does nothing for a null activity. The optional bundle is passed through as the start
         * options.
         */
        fun start(activity: Activity?, params: WallpaperPreviewParams?, bundle: Bundle? = null) {
            if (activity == null) {
                return
            }
            val intent = Intent(activity, WallpaperFullscreenPreviewActivity::class.java).also { t ->
                t.putExtra(WallpaperPreviewActivity.KEY_WALLPAPER_PREVIEW, params)
            }
            ContextCompat.startActivity(activity, intent, bundle)
        }
    }


}
