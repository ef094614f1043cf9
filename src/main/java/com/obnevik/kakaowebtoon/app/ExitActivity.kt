/*
 * Provides a way to terminate the app from anywhere. finishAndRemoveTask(context) starts
 * ExitActivity in a fresh, cleared task that is hidden from recents. Its onCreate then removes
 * that task and ends the process.
 */
package com.obnevik.kakaowebtoon.app

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.tencent.qmethod.pandoraex.monitor.SilentCallMonitor
import kotlin.system.exitProcess

class ExitActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        finishAndRemoveTask()
        // The process ends right here, so nothing after onCreate in this activity's lifecycle
        // runs.
        exitProcess(2)
    }

    override fun onUserInteraction() {
        SilentCallMonitor.onUserInteraction()
        super.onUserInteraction()
    }

    companion object {
        public fun finishAndRemoveTask(context: Context?) {
            // A null context makes the call a silent no-op.
            if (context == null) return
            val intent = Intent(context, ExitActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS or
                    Intent.FLAG_ACTIVITY_NO_ANIMATION or
                    // Combined with FLAG_ACTIVITY_NEW_TASK, CLEAR_TASK removes the task's existing
                    // activities before ExitActivity starts.
                    Intent.FLAG_ACTIVITY_CLEAR_TASK
            context.startActivity(intent)
        }
    }
}
