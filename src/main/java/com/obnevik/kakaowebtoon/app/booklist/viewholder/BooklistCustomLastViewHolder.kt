/*
 * Shows the final booklist card, which counts down and then asks the click holder to open the main
 * page. The countdown runs only after startTimer is called, and a tap on the enter layout skips
 * straight to the same callback. Recycling cancels the timer so a reused holder does not fire it.
 */
package com.obnevik.kakaowebtoon.app.booklist.viewholder

import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import com.jalvania.kakaowebtoon.databinding.ItemBooklistCustomLastBinding
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseDataBindingViewHolder
import com.tencent.podoteng.R
import app.extensions.ViewUtils
import booklistdata.BooklistLastData
import app.util.ClickGuard
import booklistclick.BooklistClickHolder

class BooklistCustomLastViewHolder(
    val parent: ViewGroup,
    private val cardWidth: Int,
    private val cardHeight: Int,
    val clickHolder: BooklistClickHolder? = null
) : BaseDataBindingViewHolder<ItemBooklistCustomLastBinding, BooklistLastData>(parent, R.layout.item_booklist_custom_last) {

    companion object

    /**
     * Runs for 3500 ms and ticks every second. The first tick, with about 3500 ms left, shows 3s
     * because the division truncates.
     */
    private val enterTimer = object : CountDownTimer(3500, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            val second = millisUntilFinished / 1000
            binding.enterMainText.text = "${second}s 后进入首页"
        }

        override fun onFinish() {
            clickHolder?.onEnterMainPage()
        }
    }

    override fun onRecycled() {
        super.onRecycled()
        // Without this, a holder that has left the screen would still call onEnterMainPage when
        // its countdown ends.
        enterTimer.cancel()
    }

    fun startTimer() {
        binding.enterMainLayout.visibility = View.VISIBLE
        enterTimer.start()
    }

    override fun onBind(adapter: BaseAdapter<*>, data: BooklistLastData, position: Int) {
        binding.root.run {
            layoutParams = layoutParams.apply {
                width = cardWidth
                height = cardHeight
            }
            ViewUtils.setRadius(this, resources.getDimension(R.dimen.dimen_24))
        }
        // Tapping enters the main page right away, ignoring rapid double taps
        binding.enterMainLayout.setOnClickListener {
            if (!ClickGuard.checkDoubleClick2()) {
                // Cancelling first stops the running countdown from calling onFinish a second
                // time.
                enterTimer.cancel()
                enterTimer.onFinish()
            }
        }
    }
}
