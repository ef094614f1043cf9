/*
 * Submits a multiple-choice quiz answer read from a group of check boxes. After the optional
 * ClickGuard.checkDoubleClick2() filter, submit() stops for a completed quiz and shows the login
 * popup when the user is logged out. Otherwise it sends the holder's eventClickHolder one
 * QuizAnswer per child of answerGroup, together with the correctness flag, the quiz and the index.
 */
package com.obnevik.kakaowebtoon.app.event

import android.view.View
import android.widget.CheckBox
import androidx.appcompat.widget.LinearLayoutCompat
import app.util.ClickGuard
import com.obnevik.kakaowebtoon.framework.login.LoginManager
import com.obnevik.kakaowebtoon.framework.repository.event.EventViewData
import com.obnevik.kakaowebtoon.framework.viewmodel.event.EventQuizData
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

internal class EventQuizMultipleSubmitClickListener(private val guardDoubleClick: Boolean, private val quiz: EventViewData.EventQuizMission, private val holder: EventAdapter.EventQuizMultipleItemViewHolder, private val answerGroup: LinearLayoutCompat, private val index: Int) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        if (guardDoubleClick) {
            if (!ClickGuard.checkDoubleClick2()) {
                submit()
            }
        } else {
            submit()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    private fun submit() {
        // Any exception below is caught and ignored, so that tap ends with nothing sent.
        try {
            if (quiz.completed) {
                return;
            }
            if (!LoginManager.getInstance().isLogin()) {
                holder.eventClickHolder.showLoginPopup()
                return;
            }

            // Holds one entry per child, in child order, so position k of the list matches child k
            // of answerGroup; children that are not check boxes count as unselected.
            val selectedList = ArrayList<EventQuizData.QuizAnswer>()
            // Starts true, so a submission with no checked box, or with only untagged checked
            // boxes, is reported correct; unchecked boxes never change it.
            var donIsCorrect = true
            val childCount = answerGroup.childCount
            var i = 0
            if (childCount > 0) {
                do {
                    val i2 = i + 1
                    when (val childAt = answerGroup.getChildAt(i)) {
                        is CheckBox -> {
                            if (childAt.isChecked) {
                                selectedList.add(EventQuizData.QuizAnswer(true))
                                // correct only while every checked option is a right answer
                                childAt.tag?.let {
                                    // Example: boxes tagged right, wrong and right, with the first
                                    // two checked, give entries true, true, false and a false
                                    // flag.
                                    if (it is EventViewData.QuizAnswer && (!donIsCorrect || !it.answerBoolean)) {
                                        donIsCorrect = false
                                    }
                                }
                            } else {
                                selectedList.add(EventQuizData.QuizAnswer(false))
                            }
                        }
                        else -> selectedList.add(EventQuizData.QuizAnswer(false))
                    }
                    i = i2
                } while (i2 < childCount)
            }
            holder.eventClickHolder.sendQuizClick(selectedList, donIsCorrect, quiz, index)
        } catch (e: Exception) {
        }
    }
}
