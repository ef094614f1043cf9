/*
 * Submits a free-text quiz answer typed into the item's edit field. When guardDoubleClick is true,
 * onClick first applies the ClickGuard.checkDoubleClick2() filter, and it always skips completed
 * quizzes. submit() then either shows the login popup, or hides the keyboard, reads the text and
 * sends it to the holder's eventClickHolder.
 */
package com.obnevik.kakaowebtoon.app.event

import android.view.View
import com.jalvania.kakaowebtoon.databinding.EventQuizQaItemViewHolderBinding
import app.util.ClickGuard
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.repository.event.EventViewData
import com.obnevik.kakaowebtoon.framework.viewmodel.event.EventQuizData
import com.obnevik.kakaowebtoon.util.KeyboardUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import kotlin.collections.listOf

internal class EventQuizQaSubmitClickListener(private val guardDoubleClick: Boolean, private val quiz: EventViewData.EventQuizMission, private val holder: EventAdapter.EventQuizQaItemViewHolder, private val index: Int) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        if (guardDoubleClick) {
            if (!ClickGuard.checkDoubleClick2()) {
                if (!quiz.completed) {
                    submit()
                }
            }
        } else if (!quiz.completed) {
            submit()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    private fun submit() {
        if (LoginManager.getInstance().isLogin()) {
            (holder.binding as EventQuizQaItemViewHolderBinding).let {
                KeyboardUtils.hideSoftKeyboard(it.editEventQuizQa)

                // Surrounding whitespace is trimmed and null text becomes an empty string, so "
                // ok " is sent as "ok".
                val text = it.editEventQuizQa.text?.toString()?.trim() ?: ""
                // The correctness flag is always true here; the text is sent both inside the
                // single QuizAnswer and as the last argument.
                holder.eventClickHolder.sendQuizClick(listOf(EventQuizData.QuizAnswer(text)), true, quiz, index, text)
            }
        } else {
            holder.eventClickHolder.showLoginPopup()
        }
    }
}
