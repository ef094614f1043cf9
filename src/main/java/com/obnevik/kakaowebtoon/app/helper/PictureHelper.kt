/*
 * Opens the image gallery in one of two ways and returns the picked images through Kotlin lambdas:
 * openPicture allows multiple picks with no crop, and selectPicture takes one image and sends it
 * through cropping and compression. Both flows use the same selector look from
 * createSelectorStyle, the same Glide image engine and the same sandbox copy engine. selectPicture
 * registers a CropPopupProxy before it opens the gallery, and ProxyPictureResultCallback
 * unregisters it when the result or cancel arrives. The crop step hands the image to UCrop with
 * square options and loads its pictures through ImageLoader. clearCacheImage and clearCopyDir
 * later delete the Luban compression cache and the sandbox copy directory.
 */
package com.obnevik.kakaowebtoon.app.helper

import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.obnevik.kakaowebtoon.app.util.PopupHelper
import com.obnevik.kakaowebtoon.framework.bi.PageEventTracker
import com.obnevik.kakaowebtoon.framework.image.ImageLoader
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle
import com.tencent.podoteng.R
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.CropImageLoadEngine
import com.luck.picture.lib.engine.CropFileEngine
import com.luck.picture.lib.engine.UriToFileTransformEngine
import java.util.ArrayList
import com.luck.picture.lib.interfaces.OnCallbackListener
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.basic.PictureSelector
import app.config.CropPopupProxy
import app.util.DensityUtils
import com.luck.picture.lib.utils.SandboxTransformUtils
import com.luck.picture.lib.utils.DensityUtil
import com.luck.picture.lib.utils.FileDirMap
import top.zibin.luban.Luban
import app.util.StorageUtils

/**
 * 图库、裁剪等相关帮助类
 */
object PictureHelper {

    /**
     * Builds a new PictureSelectorStyle on every call from three sub-styles: the main list and
     * preview, the title bar, and the bottom bar. It reads colors, strings and dp sizes from the
     * given context, so a configuration change is picked up on the next open.
     */
    private fun createSelectorStyle(context: Context): PictureSelectorStyle {
        val selectorStyle = PictureSelectorStyle()
        val selectMainStyle = SelectMainStyle().apply {
            // 选择数字模式
            isSelectNumberStyle = true
            // 预览数字模式
            isPreviewSelectNumberStyle = false
            // 预览界面显示已选图片列表
            isPreviewDisplaySelectGallery = true
            // 勾选图标样式
            selectBackground = R.drawable.ps_default_num_selector
            // 图片预览勾选图标
            previewSelectBackground = R.drawable.ps_preview_checkbox_selector
            // 未选中时完成按钮背景
            selectNormalBackgroundResources = R.drawable.ps_select_complete_normal_bg
            // 未选中时完成按钮文字颜色
            selectNormalTextColor = ContextCompat.getColor(context, R.color.ps_color_53575e)
            // 未选中时完成按钮文字
            selectNormalText = context.getString(R.string.ps_send)
            // 预览界面底部列表背景样式
            adapterPreviewGalleryBackgroundResource = R.drawable.ps_preview_gallery_bg
            // 预览界面底部列表图片尺寸
            adapterPreviewGalleryItemSize = DensityUtil.dip2px(context, 52f)
            // 预览界面选择按钮文字
            previewSelectText = context.getString(R.string.ps_select)
            // 预览界面选择按钮样式文字大小
            previewSelectTextSize = 14
            // 预览界面选择按钮样式文字颜色
            previewSelectTextColor = ContextCompat.getColor(context, R.color.ps_color_white)
            // 预览界面选择按钮样式 marginRight
            previewSelectMarginRight = DensityUtil.dip2px(context, 6f)
            // 完成按钮背景
            selectBackgroundResources = R.drawable.ps_select_complete_bg
            // 完成按钮文字
            selectText = context.getString(R.string.ps_send_num)
            // 完成按钮文字颜色
            selectTextColor = ContextCompat.getColor(context, R.color.ps_color_white)
            // 图片列表背景色
            mainListBackgroundColor = ContextCompat.getColor(context, R.color.ps_color_black)
            // 完成按钮显示在顶部
            setCompleteSelectRelativeTop(true)
            // 预览选择按钮显示在底部
            setPreviewSelectRelativeBottom(true)
            // 列表项不包含边距
            setAdapterItemIncludeEdge(false)
        }
        // The title bar has no cancel button, so the user leaves the selector through the back
        // icon or the system back.
        val titleBarStyle = TitleBarStyle().apply {
            // 隐藏取消按钮
            isHideCancelButton = true
            // 相册标题靠左
            isAlbumTitleRelativeLeft = true
            // 相册标题背景
            titleAlbumBackgroundResource = R.drawable.ps_album_bg
            // 标题右侧箭头
            titleDrawableRightResource = R.drawable.ps_ic_grey_arrow
            // 预览页返回按钮
            previewTitleLeftBackResource = R.drawable.ps_ic_normal_back
        }
        // The bottom bar text switches between bottomPreviewNormalText and bottomPreviewSelectText
        // depending on whether anything is selected.
        val bottomNavBarStyle = BottomNavBarStyle().apply {
            // 底部导航条背景色
            bottomPreviewNarBarBackgroundColor = ContextCompat.getColor(context, R.color.ps_color_half_grey)
            // 底部预览按钮文字
            bottomPreviewNormalText = context.getString(R.string.ps_preview)
            // 底部预览按钮文字颜色
            bottomPreviewNormalTextColor = ContextCompat.getColor(context, R.color.ps_color_9b)
            // 底部预览按钮文字大小
            bottomPreviewNormalTextSize = 16
            // 不显示完成数量提示
            isCompleteCountTips = false
            // 选中后底部预览按钮文字
            bottomPreviewSelectText = context.getString(R.string.ps_preview_num)
            // 底部预览按钮文字颜色
            bottomPreviewSelectTextColor = ContextCompat.getColor(context, R.color.ps_color_white)
        }
        // The three styles only take effect once they are attached to the returned container.
        selectorStyle.setTitleBarStyle(titleBarStyle)
        selectorStyle.setBottomBarStyle(bottomNavBarStyle)
        selectorStyle.setSelectMainStyle(selectMainStyle)
        return selectorStyle
    }

    /**
     * Each crop gets fresh options, so one crop session cannot change another. withAspectRatio(1f,
     * 1f) locks the crop to a square, which matches the 180×180 preview size in CropImageEngine.
     */
    private fun createCropOptions(): UCrop.Options {
        //初始化裁剪配置
        val options = UCrop.Options().apply {
            //显示下方功能菜单
            setHideBottomControls(false)
            //不显示裁剪网格
            setShowCropGrid(false)
            //工具栏颜色
            setToolbarColor(Color.parseColor("#F7121212"))
            //工具栏Title颜色
            setToolbarWidgetColor(Color.parseColor("#FFFFFF"))
            //状态栏颜色
            setStatusBarColor(Color.parseColor("#F7121212"))
            //工具栏Title
            setToolbarTitle("修改头像")
            //裁剪比例
            withAspectRatio(1f, 1f)
        }

        return options
    }

    // 权限被拒时直接放行
    private fun grantPermission(fragment: Fragment, permission: Array<String>, requestCode: Int, callback: OnCallbackListener<Boolean>) {
        // Reports true to the selector without looking at the fragment, the permission list or the
        // request code.
        callback.onCall(true)
    }

    // 单选图片时权限被拒直接放行
    private fun grantSelectPermission(fragment: Fragment, permission: Array<String>, requestCode: Int, callback: OnCallbackListener<Boolean>) {
        // Same behaviour as grantPermission, kept separate for the single-select flow.
        callback.onCall(true)
    }

    /**
     * maxCount defaults to 9, and selectedData is passed on so that images picked earlier show as
     * already selected.
     */
    fun openPicture(
        context: Context,
        selectedData: List<LocalMedia>,
        maxCount: Int = 9,
        callback: ((List<LocalMedia>) -> Unit)? = null,
        cancelCallback: (() -> Unit)? = null
    ) {
        // The page-view event is sent before the gallery opens, so it is recorded even if the user
        // cancels.
        PageEventTracker.trackPicturePageView()
        // Negative limits are clamped, so maxCount = -3 gives a limit of 0, while 0 and positive
        // values pass through unchanged.
        val count = if (maxCount < 0) 0  else maxCount
        // Images only, with no camera tile and no GIFs. Once the limit is reached, the items not
        // yet picked are greyed out by a mask.
        PictureSelector.create(context)
            .openGallery(SelectMimeType.ofImage())
            .setPermissionDeniedListener { fragment, permission, requestCode, callback ->
                grantPermission(fragment, permission, requestCode, callback)
            }
            .setImageEngine(GlideImageEngine.createGlideEngine())
            .setSandboxFileEngine(SandboxFileEngine())
            .setSelectionMode(2)// 多选
            .setMaxSelectNum(count)
            .setSelectorUIStyle(createSelectorStyle(context))
            .isDisplayCamera(false)
            .isGif(false)
            .isMaxSelectEnabledMask(true)//如果超过了最大选择数量，通过蒙层的形式，将其他未选择项置灰
            .setRequestedOrientation(Configuration.ORIENTATION_PORTRAIT)
            .setSelectedData(selectedData)
            .forResult(PictureResultCallback(callback, cancelCallback))
    }

    fun selectPicture(
        context: Context?,
        callback: ((List<LocalMedia>) -> Unit)? = null,
        cancelCallback: (() -> Unit)? = null
    ) {
        // A null context returns at once, and neither callback nor cancelCallback is invoked.
        if (context == null) return
        // The proxy must be registered before the selector starts so that it is in place during
        // the crop step. Only ProxyPictureResultCallback unregisters it.
        CropPopupProxy.registerProxy(PopupHelper)
        // Single-pick mode: isDirectReturnSingle(true) together with the crop and Luban compress
        // engines means a tapped image goes straight to crop and compression with no preview
        // screen.
        val selectionModel = PictureSelector.create(context)
            .openGallery(SelectMimeType.ofImage())
            .setPermissionDeniedListener { fragment, permission, requestCode, callback ->
                grantSelectPermission(fragment, permission, requestCode, callback)
            }
            .setImageEngine(GlideImageEngine.createGlideEngine())
            .setSandboxFileEngine(SandboxFileEngine())
            .setSelectionMode(1)// 单选
            .setCropEngine(CropEngine())
            .setMaxSelectNum(1)
            .setCompressEngine(LubanImageCompressor())
            .setSelectorUIStyle(createSelectorStyle(context)).isDisplayCamera(false)
            .isGif(false)
            .isDirectReturnSingle(true)
            .isPreviewImage(false)
            .isPreviewFullScreenMode(false)
            .isMaxSelectEnabledMask(true)
            .setRequestedOrientation(Configuration.ORIENTATION_PORTRAIT)

        // The proxy-aware callback is used here rather than PictureResultCallback so that the crop
        // proxy registration is cleared on both exit paths.
        val resultCallback = ProxyPictureResultCallback(callback, cancelCallback)
        selectionModel.forResult(resultCallback)
    }

    /**
     * Result listener for selectPicture. It forwards the outcome and then unregisters the
     * CropPopupProxy.
     */
    class ProxyPictureResultCallback(private val callback: ((List<LocalMedia>) -> Unit)?, private val lastCancelCallback: (() -> Unit)?) : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: ArrayList<LocalMedia>?) {
            // A null result list becomes an empty list. The caller's callback runs before the
            // proxy is unregistered.
            callback?.invoke(result?.toList() ?: emptyList())
            CropPopupProxy.unRegisterProxy()
        }

        /**
         * On cancel, the proxy is also unregistered after the caller's cancel action has run.
         */
        override fun onCancel() {
            lastCancelCallback?.invoke()
            CropPopupProxy.unRegisterProxy()
        }
    }

    /**
     * Result listener for openPicture. It records a button event on success but does not touch
     * CropPopupProxy.
     */
    class PictureResultCallback(private val lastCallback: ((List<LocalMedia>) -> Unit)?, private val lastCancelCallback: (() -> Unit)?) : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: ArrayList<LocalMedia>?) {
            // The event is sent before the caller's callback, and only on success, never on
            // cancel.
            PageEventTracker.trackPictureButton()
            lastCallback?.invoke(result?.toList() ?: emptyList())
        }

        override fun onCancel() {
            lastCancelCallback?.invoke()
        }
    }

    /**
     * Crop engine for the single-select flow. The selector calls onStartCrop with the source and
     * destination URIs of the picked image.
     */
    private class CropEngine : CropFileEngine {
        override fun onStartCrop(fragment: Fragment?, srcUri: Uri?, destUri: Uri?, dataSource: ArrayList<String?>?, requestCode: Int) {
            // With either URI missing, no crop starts and the method returns without telling the
            // selector.
            if (srcUri == null || destUri == null) return
            val options = createCropOptions()
            // dataSource is passed on to UCrop with the two URIs.
            val ucrop = UCrop.of(srcUri, destUri, dataSource)
            ucrop.withOptions(options)
            ucrop.setImageEngine(CropImageEngine())
            // UCrop is started from the fragment's activity and bound to the fragment, so the crop
            // result goes back to the fragment with the same requestCode. If the fragment or its
            // activity is null, nothing starts.
            fragment?.activity?.let {
                ucrop.start(it, fragment, requestCode)
            }
        }

        private class CropImageEngine : CropImageLoadEngine {
            /**
             * Loads by URL string at a fixed 180×180, whatever size the ImageView has. The context
             * argument is not used.
             */
            override fun loadImage(context: Context, url: String, imageView: ImageView) {
                ImageLoader.instance.loadImageIntoImageView(
                    url = url,
                    imageView = imageView,
                    imageFormat = ImageLoader.ImageFormat.NONE,
                    width = 180,
                    height = 180
                )
            }

            /**
             * Decodes a bitmap capped at maxWidth × maxHeight through ImageLoader and passes the
             * result to call. A null call means the result is simply dropped.
             */
            override fun loadImage(context: Context, url: Uri, maxWidth: Int, maxHeight: Int, call: CropImageLoadEngine.LoadCallback<Bitmap>?) {
                ImageLoader.instance.loadCropBitmap(context, url, maxWidth, maxHeight) { result ->
                    call?.onCall(result)
                }
            }
        }
    }

    /**
     * 复制沙盒文件
     */
    private class SandboxFileEngine : UriToFileTransformEngine {
        override fun onUriToFileAsyncTransform(
            context: Context,
            srcPath: String,
            mineType: String,
            call: OnKeyValueResultCallbackListener?
        ) {
            // Copies srcPath into the app sandbox and reports it through the callback as a
            // key/value pair. The key is the original path and the value is the sandbox path. The
            // copy and the callback both run inline on the calling thread.
            call?.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType))
        }
    }

    // 清除图片压缩缓存和拷贝目录
    fun clearCacheImage(context: Context?) {
        // If deleting the Luban cache throws, clearCopyDir is skipped too, because both steps
        // share this try block.
        try {
            // Asks Luban for its image cache directory, the same place LubanImageCompressor writes
            // to, and deletes that directory as a whole.
            val cachePath = Luban.with(context)
                .build()
                .getImageCacheDir(context)
                .absolutePath
            StorageUtils.deleteAll(cachePath)

            clearCopyDir(context)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // 清除拷贝目录
    fun clearCopyDir(context: Context?) {
        try {
            // A null context leaves copyDir null, so nothing is deleted. The directory is the one
            // FileDirMap assigns to the image type.
            val copyDir = context?.let { FileDirMap.getFileDirPath(it, SelectMimeType.TYPE_IMAGE) }
            // Blank or null paths are skipped so that deleteAll never gets an empty target.
            if (!copyDir.isNullOrBlank()) {
                StorageUtils.deleteAll(copyDir)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
