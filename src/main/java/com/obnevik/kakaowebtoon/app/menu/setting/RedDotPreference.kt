/*
 * A preference row that shows or hides its viewRedDot child according to the redDot flag whenever
 * it is bound.
 */
package com.obnevik.kakaowebtoon.app.menu.setting

import android.content.Context
import android.util.AttributeSet
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import com.tencent.podoteng.R
import app.extensions.setVisibility

class RedDotPreference @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
): Preference(context, attrs, defStyleAttr, defStyleRes) {

    var redDot:Boolean = false
    set(value) {
        field = value
        // notifyChanged makes the row rebind, so onBindViewHolder applies the new visibility.
        notifyChanged()
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)

        holder?.run {
            findViewById(R.id.viewRedDot)?.run {
                setVisibility(redDot)
            }
        }
    }
}
