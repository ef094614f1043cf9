/*
 * Sets up MobSDK with the app's key and secret, then registers a restore listener that MobLink
 * consults when a link scene is restored. Every scene is routed to ProcessUrlSchemeActivity, and
 * unmatched or finished restores are only logged. The SDK is initialised before the listener is
 * registered.
 */
package com.obnevik.kakaowebtoon.app.scheme

import android.app.Activity
import android.content.Context
import app.log.Logger
import com.mob.MobSDK
import com.mob.moblink.MobLink
import com.mob.moblink.RestoreSceneListener
import com.mob.moblink.Scene

object DeepLinkInitializer {
    fun initDeepLink(context: Context) {
        MobSDK.init(context, "YOUR_MOB_APP_KEY", "YOUR_MOB_APP_SECRET")
        MobLink.setRestoreSceneListener(SceneRestoreListener())
    }

    /**
     * willRestoreScene ignores the scene, so every restore, even with a null scene, opens
     * ProcessUrlSchemeActivity; the other two callbacks log the scene's path and params, which
     * print as "null" when the scene is absent.
     */
    class SceneRestoreListener : RestoreSceneListener {
        override fun willRestoreScene(scene: Scene?): Class<out Activity>? {
            return ProcessUrlSchemeActivity::class.java
        }

        override fun notFoundScene(scene: Scene?) {
            Logger.d(
                "notFoundScene ${scene?.path} : ${scene?.params.toString()}"
            )
        }

        override fun completeRestore(scene: Scene?) {
            Logger.d(
                "completeRestore ${scene?.path} : ${scene?.params.toString()}"
            )
        }
    }
}
