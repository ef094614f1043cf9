/*
 * Shows a full-screen dialog that downloads one file into a given directory under a given name,
 * shows its progress, and then installs it as an APK or offers a retry. Arguments carry the URL,
 * directory and file name; onCreate copies them into fields, and onViewCreated starts preDownload
 * one second later. The FileDownloader2 listener passes each event to a private handler, which
 * updates the UI and the counters, then sets downState and calls the caller's optional callback.
 * downState decides what the install button does until a handler replaces its click listener.
 */
package com.obnevik.kakaowebtoon.app.popup

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jalvania.kakaowebtoon.databinding.FileDownDialogFragmentBinding
import com.obnevik.kakaowebtoon.app.base.BaseViewDialogFragment
import com.obnevik.kakaowebtoon.env.common.AppVersionInfo
import com.obnevik.kakaowebtoon.framework.download.FileDownloader2
import app.util.AppUtils
import app.util.ClickGuard
import app.util.StorageUtils
import java.io.File

class FileDownDialogFragment : BaseViewDialogFragment<FileDownDialogFragmentBinding>() {

    /**
     * Last whole percent written to the progress bar, in the range 0 to 100 while downSize does
     * not exceed fileSize.
     */
    private var progress = 0
    /**
     * Despite the prefix, these three hold the download URL, target directory and file name for
     * every attempt, not just failed ones; all default to empty.
     */
    private var errorUrl: String = ""
    private var errorParent: String = ""
    private var errorName: String = ""
    /**
     * Bytes received in the current attempt, summed from each onDowning chunk.
     */
    private var downSize = 0L
    private var fileSize = 0L
    /**
     * 0 before the first byte, 1 while downloading, 2 when finished, 3 after a failure; only 2 and
     * 3 give the button an action.
     */
    private var downState = 0
    /**
     * Callbacks live only in these fields and not in the arguments Bundle, so a fragment rebuilt
     * from its arguments alone has none of them.
     */
    private var startCallback: ((path: String) -> Unit)? = null
    private var successCallback: (() -> Unit)? = null
    private var failCallback: ((total: Long) -> Unit)? = null

    companion object {
        const val TAG = "FileDownDialogFm"

        fun newApkDownInstance(
            downUrl: String,
            startCallback: ((String) -> Unit)? = null,
            successCallback: (() -> Unit)? = null,
            failCallback: ((Long) -> Unit)? = null,
        ): FileDownDialogFragment {
            // The APK goes into a "file_down" folder under the cache path; a store version of
            // "3.13.0" gives "podo_3_13_0.apk".
            val cashDir: String = StorageUtils.getCachePath() + "/file_down"
            val name =
                "podo_" + AppVersionInfo.storeVersion.replace(".", "_") + ".apk"
            return newInstance(downUrl, cashDir, name, startCallback, successCallback, failCallback)
        }

        fun newInstance(
            downUrl: String,
            fileParentUrl: String,
            fileName: String,
            startCallback: ((path: String) -> Unit)? = null,
            successCallback: (() -> Unit)? = null,
            failCallback: ((total: Long) -> Unit)? = null,
        ): FileDownDialogFragment {
            return FileDownDialogFragment().apply {
                // These keys are read back in onCreate, so each name must match there.
                this.arguments = Bundle().apply {
                    putString("P_DOWN_URL", downUrl)
                    putString("P_FILE_PARENT", fileParentUrl)
                    putString("P_FILE_NAME", fileName)
                }
                this.startCallback = startCallback
                this.successCallback = successCallback
                this.failCallback = failCallback
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            // A missing URL becomes "", and preDownload then returns without starting anything.
            errorUrl = getString("P_DOWN_URL", "")
            errorParent = getString("P_FILE_PARENT", "")
            errorName = getString("P_FILE_NAME", "")
        }
    }

    private fun onDownEnd() {
        binding?.apply {
            val context = context ?: return
            // Counters are reset so that a later download starts summing from zero.
            fileSize = 0L
            downSize = 0L
            progressDown.progress = 100
            // Installation starts on its own as soon as the file is complete; the button shown
            // below lets the user start it again.
            AppUtils.installApk(context, File(errorParent, errorName))
            tvAppUpInstall.visibility = View.VISIBLE
            tvAppUpInstall.text = "安装应用"
            tvAppUpInstall.setOnClickListener {
                // The action runs only when ClickGuard does not report a double click.
                if (!ClickGuard.checkDoubleClick2())
                    AppUtils.installApk(context, File(errorParent, errorName))
            }
        }

    }

    private fun onDownFail() {
        binding?.apply {
            progressDown.progress = 0
            fileSize = 0L
            downSize = 0L
            tvAppUpStatus.text = "下载失败"
            tvAppUpStatus.setTextColor(Color.parseColor("#FF3042"))
            tvAppUpInstall.visibility = View.VISIBLE
            tvAppUpInstall.text = "重新下载"
            tvAppUpInstall.setOnClickListener {
                if (!ClickGuard.checkDoubleClick2())
                    // The retry reuses the same URL, directory and file name, so it writes to the
                    // same target file.
                    preDownload(errorUrl)
            }
        }
    }

    private fun onDowning(size: Long) {
        downSize += size
        // The percentage is computed from the running total; with fileSize 2000 and chunks of 500,
        // it reads 25, 50, 75 and then 100.
        val percent = downSize * 100 / fileSize
        binding?.apply {
            progress = percent.toInt()
            progressDown.progress = progress
        }
    }

    private fun onStartDown(total: Long) {
        // The total must be set before any onDowning call, because every percentage divides by it.
        fileSize = total
    }

    private fun onPreStartDown() {
        binding?.apply {
            tvAppUpInstall.visibility = View.GONE
            tvAppUpStatus.text = "正在下载"
            tvAppUpStatus.setTextColor(Color.parseColor("#777777"))
        }
    }

    private fun preDownload(urlStr: String) {
        if (urlStr.isBlank()) return
        // Nothing starts once the fragment has no context.
        val context = context ?: return
        FileDownloader2.getInstance().preDown(
            context,
            urlStr,
            errorParent,
            errorName,
            object : FileDownloader2.DownloadListener {
                override fun onStartDown(total: Long) {
                    this@FileDownDialogFragment.onStartDown(total)
                    downState = 1
                    startCallback?.invoke(File(errorParent, errorName).absolutePath)
                }

                override fun onPreStartDown() {
                    this@FileDownDialogFragment.onPreStartDown()
                    downState = 0
                }

                override fun onDownFail(e: Exception) {
                    // The total is read first because onDownFail resets fileSize to 0 before
                    // failCallback runs.
                    val total = fileSize
                    this@FileDownDialogFragment.onDownFail()
                    downState = 3
                    failCallback?.invoke(total)
                }

                override fun onDownEnd(fileUrl: String) {
                    this@FileDownDialogFragment.onDownEnd()
                    downState = 2
                    successCallback?.invoke()
                }

                override fun onDowning(add: Long) {
                    this@FileDownDialogFragment.onDowning(add)
                }
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The download begins 1000 ms after the view is created, not at once.
        Handler().postDelayed({
            preDownload(errorUrl)
        }, 1000)
        dialog?.window?.run {
            attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
            attributes?.height = ViewGroup.LayoutParams.MATCH_PARENT
            // Assigning attributes back to the window makes the MATCH_PARENT size take effect.
            attributes = attributes
            setDimAmount(0.7f)
        }
        dialog?.setCanceledOnTouchOutside(false)
        binding?.apply {
            tvAppUpInstall.setOnClickListener {
                if (!ClickGuard.checkDoubleClick2())
                    // A tap does nothing while downState is 0 or 1.
                    when (downState) {
                        2 -> context?.let { AppUtils.installApk(it, File(errorParent, errorName)) }
                        3 -> preDownload(errorUrl)
                    }
            }
        }
        // 初始化文案
        val versionInfoSpannable = SpannableStringBuilder()
        val endIndex: Int
        versionInfoSpannable.append("当前版本:")
        // The span starts where the label ends, so only the version text turns white.
        endIndex = versionInfoSpannable.length
        versionInfoSpannable.append("3.12.0")
        versionInfoSpannable.setSpan(
            ForegroundColorSpan(Color.WHITE),
            endIndex,
            versionInfoSpannable.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        versionInfoSpannable.append("  目标版本:")
        // Same pattern: record the length before appending, then colour from there to the new end.
        val startIndex2 = versionInfoSpannable.length
        versionInfoSpannable.append(AppVersionInfo.storeVersion)
        versionInfoSpannable.setSpan(
            ForegroundColorSpan(Color.WHITE),
            startIndex2,
            versionInfoSpannable.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding?.tvAppUpSubTitle?.text = versionInfoSpannable
    }

    override fun onBackPressed(): Boolean {
        return true
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FileDownDialogFragmentBinding {
        // The view is not attached here; the dialog adds it itself.
        return FileDownDialogFragmentBinding.inflate(inflater, container, false)
    }
}
