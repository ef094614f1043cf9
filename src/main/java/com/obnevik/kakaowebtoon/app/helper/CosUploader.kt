/*
 * Uploads a list of pictures to a COS bucket with temporary session credentials, reports overall
 * progress as a percentage, and reports a result once every picture has finished. Each pushCos
 * call builds its own credential provider, service and transfer manager, then starts one upload
 * task per local picture. The task listeners write each picture's progress field and move pictures
 * between shared done and fail lists. Remote pictures skip the upload and count as done at once.
 * The result callback fires when the done and fail lists together cover the whole list, or right
 * away if every picture is remote.
 */
package com.obnevik.kakaowebtoon.app.helper

import android.content.Context
import android.net.Uri
import android.os.Build
import com.tencent.cos.xml.CosXmlService
import com.tencent.cos.xml.CosXmlServiceConfig
import com.tencent.cos.xml.exception.CosXmlClientException
import com.tencent.cos.xml.exception.CosXmlServiceException
import com.tencent.cos.xml.listener.CosXmlResultListener
import com.tencent.cos.xml.model.CosXmlRequest
import com.tencent.cos.xml.model.CosXmlResult
import com.tencent.cos.xml.transfer.COSXMLTask
import com.tencent.cos.xml.transfer.TransferConfig
import com.tencent.cos.xml.transfer.TransferManager
import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials
import com.tencent.qcloud.core.auth.SessionQCloudCredentials

object CosUploader {

    data class UgcCosData(
        val tmpSecretId: String,
        val tmpSecretKey: String,
        val sessionToken: String,
        val startTime: Long,
        val expiredTime: Long,
        val region: String,
        val bucket: String,
        val pictureList: List<UgcCosPictureData>,
        val uploadId: String? = null
    )

    data class UgcCosPictureData(
        val srcPath: String,
        val cosPath: String,
        val width: Int,
        val height: Int,
        val size: Long = 0,
        val imageType: String = "jpg",
        var isPushSuccess: Boolean = true,
        val isRemotePicture: Boolean = false,
        var compressPath: String = "",
    ) {
        /**
         * Percent from 0 to 100, written by updateProgress; it is declared in the body, so it is
         * left out of the data class equals and copy.
         */
        var progress = 0F
    }

    /**
     * failCount is the number of failed pictures; cosList is the whole input list, with
     * isPushSuccess set on each uploaded item.
     */
    data class UgcCosResultData(val failCount: Int, val cosList: List<UgcCosPictureData>)

    class TmpCredentialProvider(
        private val tmpSecretId: String,
        private val tmpSecretKey: String,
        private val sessionToken: String,
        private val startTime: Long,
        private val expiredTime: Long
    ) : BasicLifecycleCredentialProvider() {
        /**
         * Every call wraps the same five values given at construction.
         */
        override fun fetchNewCredentials(): QCloudLifecycleCredentials {
            return SessionQCloudCredentials(tmpSecretId, tmpSecretKey, sessionToken, startTime, expiredTime)
        }
    }

    fun pushCos(
        context: Context?,
        data: UgcCosData,
        uploadProgress: ((Int) -> Unit)?,
        result: ((UgcCosResultData) -> Unit)?
    ) {
        // A null context makes the call do nothing, so neither callback runs.
        context ?: return
        val credentialProvider: BasicLifecycleCredentialProvider = TmpCredentialProvider(
            data.tmpSecretId,
            data.tmpSecretKey,
            data.sessionToken,
            data.startTime,
            data.expiredTime
        )
        val serviceConfig = CosXmlServiceConfig.Builder()
            .setRegion(data.region)
            .isHttps(true)
            .builder()
        val cosXmlService = CosXmlService(context, serviceConfig, credentialProvider)
        val transferConfig = TransferConfig.Builder()
            .setDivisionForUpload(10485760)
            .build()
        val cosXmlTransferManager = TransferManager(cosXmlService, transferConfig)
        val bucket = data.bucket
        val pictureList = data.pictureList
        // Each picture adds at most 100, so three pictures give 300.
        val totalProgress = pictureList.size * 100F
        val failPictureList = ArrayList<UgcCosPictureData>()
        val donePictureList = ArrayList<UgcCosPictureData>()

        fun updateProgress(
            model: UgcCosPictureData,
            progress: Float,
            total: Float
        ) {
            // For example, 512 of 2048 bytes gives 25.
            val percent = progress / total * 100F
            try {
                model.progress = percent
                var currentProgress = 0F
                pictureList.forEach {
                    currentProgress += it.progress
                }
                // For example, items at 100, 25 and 0 out of 300 give 41.
                uploadProgress?.invoke((currentProgress / totalProgress * 100F).toInt())
            } catch (e: Exception) {
            }
        }

        pictureList.forEach { item ->
            if (item.isRemotePicture) {
                if (failPictureList.contains(item)) {
                    failPictureList.remove(item)
                }
                donePictureList.add(item)
                return@forEach
            }
            // The same uploadId goes to every task in this batch.
            val uploadId = data.uploadId
            val cosPath = item.cosPath
            val cosXmlUploadTask: COSXMLTask = when {
                // On Android 10 and newer, content URIs use the Uri overload; any other srcPath is
                // treated as a file path.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && item.srcPath.startsWith("content") -> {
                    cosXmlTransferManager.upload(
                        bucket,
                        cosPath,
                        Uri.parse(item.srcPath),
                        uploadId
                    )
                }
                else -> {
                    cosXmlTransferManager.upload(
                        bucket,
                        cosPath,
                        item.srcPath,
                        uploadId
                    )
                }
            }
            cosXmlUploadTask.setCosXmlProgressListener { progress, total ->
                updateProgress(item, progress.toFloat(), total.toFloat())
            }
            cosXmlUploadTask.setCosXmlResultListener(object : CosXmlResultListener {

                override fun onSuccess(request: CosXmlRequest, cosResult: CosXmlResult) {
                    // Removing an earlier failure keeps a picture from being counted in both
                    // lists.
                    if (failPictureList.contains(item)) {
                        failPictureList.remove(item)
                    }
                    item.isPushSuccess = true
                    donePictureList.add(item)
                    // The result fires only once the count reaches the list size, and remote
                    // pictures are already in the done list.
                    if (failPictureList.size + donePictureList.size >= pictureList.size) {
                        result?.invoke(UgcCosResultData(failPictureList.size, pictureList))
                    }
                }

                override fun onFail(
                    request: CosXmlRequest,
                    clientException: CosXmlClientException?,
                    serviceException: CosXmlServiceException?
                ) {
                    // The contains check keeps a repeated failure from being counted twice.
                    if (!failPictureList.contains(item)) {
                        failPictureList.add(item)
                    }
                    item.isPushSuccess = false
                    if (failPictureList.size + donePictureList.size >= pictureList.size) {
                        result?.invoke(UgcCosResultData(failPictureList.size, pictureList))
                    }
                }
            })
        }
        // When every picture is remote, no listener ever runs, so the result is sent here with a
        // failCount of 0.
        if (pictureList.all { it.isRemotePicture }) {
            result?.invoke(UgcCosResultData(failPictureList.size, pictureList))
        }
    }
}
