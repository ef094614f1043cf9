package com.obnevik.kakaowebtoon.app.helper

import android.content.Context
import android.net.Uri
import top.zibin.luban.OnCompressListener
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.utils.DateUtils
import top.zibin.luban.Luban
import java.io.File

/**
 * Compresses picked images with Luban and reports each result through OnKeyValueResultCallbackListener, keyed by
 * source path.
 */
class LubanImageCompressor : CompressFileEngine {
    /**
     * 压缩图片
     */
    override fun onStartCompress(context: Context?, compress: ArrayList<Uri?>?, call: OnKeyValueResultCallbackListener?) {
        // Images under 5 * 1024 KB are returned uncompressed.
        Luban.with(context).load(compress).ignoreBy(5 * 1024).setRenameListener { filePath ->
            val indexOf = filePath.lastIndexOf(".")
            // The suffix includes the dot, e.g. "a/b.png" gives ".png". Paths with no dot get
            // ".jpg".
            val pattern = if (indexOf != -1) {
                filePath.substring(indexOf)
            } else {
                ".jpg"
            }
            DateUtils.getCreateFileName("PODO_") + pattern
        }.setCompressListener(object : OnCompressListener {
            /**
             * Fired when the compression is started
             */
            override fun onStart() {
            }

            /**
             * Fired when a compression returns successfully
             */
            override fun onSuccess(source: String, compressFile: File) {
                call?.onCallback(source, compressFile.absolutePath)
            }

            /**
             * Fired when a compression fails to complete
             */
            override fun onError(source: String, e: Throwable) {
                // A null path tells the caller that this source failed.
                call?.onCallback(source, null)
            }
        }).launch()
    }

}
