/*
 * Opens a WeChat mini program through the WeChat SDK. It first checks through ShareSDK that the
 * WeChat platform exists and that its client is valid, and if not it shows a message asking the
 * user to install WeChat.
 */
package com.obnevik.kakaowebtoon.app.helper

import android.content.Context
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.wechat.friends.Wechat
import com.obnevik.kakaowebtoon.customview.widget.snackbar.ToastHelper
import com.obnevik.kakaowebtoon.framework.login.provider.WeChatLoginProvider
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram

object WeChatMiniProgramLauncher {

  /**
   * A null context returns without doing anything.
   */
  fun launchMiniProgram(context: Context?, miniId: String, path: String?, extData: String? = null, integer: Int? = 2) {
      context ?: return
      val wechat = ShareSDK.getPlatform(Wechat.NAME)
      if(wechat == null){
          ToastHelper.showAtMiddle(context, "请先安装微信后进行操作")
      }else{
          // The validity check answers through a callback, and the request is built inside that
          // callback.
          wechat.isClientValid {
              launchWxMiniProgram(context, miniId, path, integer, extData, it)
          }
      }
  }

  private fun launchWxMiniProgram(context: Context, miniId: String, path: String?, integer: Int?, extData: String?, isInstalled: Boolean) {
      if (!isInstalled) {
          ToastHelper.showAtMiddle(context, "请先安装微信后进行操作")
      } else {
          // miniId goes into the request's userName, and path and extData are set only when they
          // are not blank.
          val req = WXLaunchMiniProgram.Req()
          req.userName = miniId
          if (!path.isNullOrBlank()) {
              req.path = path
          }

          // In the WeChat SDK, type 0 is the release build of the mini program.
          req.miniprogramType = 0

          if (!extData.isNullOrBlank()) {
              req.extData = extData
          }

          // If no API object is returned, no request is sent and nothing is shown.
          val api = WeChatLoginProvider.getWxApi(context)
          api?.sendReq(req)
      }
  }
}
