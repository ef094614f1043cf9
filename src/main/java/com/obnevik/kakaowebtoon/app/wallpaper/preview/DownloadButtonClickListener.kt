/*
 * Click listener for the download button that routes each accepted click into the fragment's
 * permissionLauncher, whose result callback then decides whether the download starts.
 */
package com.obnevik.kakaowebtoon.app.wallpaper.preview

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import androidx.core.content.ContextCompat
import com.jalvania.kakaowebtoon.databinding.FragmentWallpaperFullscreenPreviewBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import app.util.ClickGuard

/**
 * Shows the permission hint if storage access is missing, then requests it;
 * when [checkDoubleClick] is set, rapid repeated clicks are ignored.
 */
class DownloadButtonClickListener(
        private val checkDoubleClick: Boolean,
        private val binding: FragmentWallpaperFullscreenPreviewBinding,
        private val fragment: WallpaperFullScreenPreviewFragment
) : View.OnClickListener {

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        if (checkDoubleClick) {
            if (!ClickGuard.checkDoubleClick2()) {
                // The hint is shown only when storage permission is missing. The launcher runs
                // either way, and when the permission is already granted the request contract
                // reports success without showing a dialog.
                if (ContextCompat.checkSelfPermission(
                                v.context,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
                ) {
                    binding.linearPermission.visibility = View.VISIBLE
                }
                // The fragment's result callback hides linearPermission again and starts the
                // download when permission is granted, so the hint stays visible only while the
                // request is pending.
                fragment.permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        } else {
            if (ContextCompat.checkSelfPermission(
                    v.context,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                binding.linearPermission.visibility = View.VISIBLE
            }
            // Same path as above, without the repeat-click gate.
            fragment.permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        // Tracked on every click, even the ones ClickGuard drops.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
