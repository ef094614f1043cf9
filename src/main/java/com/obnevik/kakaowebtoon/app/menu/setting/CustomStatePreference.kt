/*
 * A settings row that shows a status text picked by a string resource id kept in the preference's
 * extras bundle. setStateStr stores the id and calls notifyChanged so the row is bound again, and
 * onBindViewHolder then writes that text into tv_pf_status.
 */
package com.obnevik.kakaowebtoon.app.menu.setting

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import com.tencent.podoteng.R

class CustomStatePreference @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0, defStyleRes: Int = 0) : Preference(context, attrs, defStyle, defStyleRes){
    private var holderView: View? = null
    private val extrasKey = "setting.notify.res"

    private fun updateStatusText(view: View?) {
        holderView = view
        val statusTv = view?.findViewById<AppCompatTextView>(R.id.tv_pf_status)?: return

        val stateStrRes = extras.getInt(extrasKey, 0)
        // Zero means no id was stored, so the view keeps whatever text it already shows.
        if(stateStrRes != 0)
            statusTv.setText(stateStrRes)
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        updateStatusText(holder?.itemView)
    }

    fun setStateStr(stateStrRes: Int) {
        extras.putInt(extrasKey, stateStrRes)
        notifyChanged()
    }
}
