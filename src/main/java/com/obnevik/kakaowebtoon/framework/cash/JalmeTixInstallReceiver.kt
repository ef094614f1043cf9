package com.obnevik.kakaowebtoon.framework.cash

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Hears app installs (ACTION_PACKAGE_ADDED, registered by [JalmeTixManager.initialize]) and lets
 * the manager report an install that a cash offer asked for.
 */
class JalmeTixInstallReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action != Intent.ACTION_PACKAGE_ADDED) return
        val packageName = intent.data?.schemeSpecificPart ?: return
        JalmeTixManager.getInstance().checkAppliedAndNotify(packageName)
    }
}
