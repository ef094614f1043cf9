/*
 * A ListPreference whose row widgets can be enabled or disabled separately from the preference
 * itself, and which keeps the last title passed to setTitle. setViewEnabled stores the flag in the
 * preference's extras and requests a rebind. onBindViewHolder then reads the flag back and applies
 * it to every view in the row, recursively.
 */
package com.obnevik.kakaowebtoon.app.menu.setting

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.preference.ListPreference
import androidx.preference.PreferenceViewHolder

class CustomListPreference @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
): ListPreference(context,attrs, defStyleAttr, defStyleRes) {

    private val enabledKey = "setting.enabled"
    private var originalTitle = title

    private fun setChildrenEnabled(enabled: Boolean, group: ViewGroup) {
        val count = group.childCount

        if (count <= 0) return

        for (index in 0 until count) {
            val child = group.getChildAt(index)
            child.isEnabled = enabled
            if (child is ViewGroup) {
                setChildrenEnabled(enabled, child)
            }
        }
    }

    /**
     * When a title and a selected entry both exist, returns the stored originalTitle unless it is
     * a plain String, in which case the base title is used. In every other case the base title is
     * returned.
     */
    override fun getTitle(): CharSequence? {
        return if(super.getTitle() != null && entry != null){
            if (originalTitle is String) super.getTitle() else originalTitle
        }else{
            return super.getTitle()
        }
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)

        val viewGroup = holder.itemView as ViewGroup
        // Bundle.getBoolean defaults to false, so a row whose flag was never set has all its child
        // views disabled.
        val enabled = this.extras.getBoolean(this.enabledKey)
        this.setChildrenEnabled(enabled, viewGroup)
    }

    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        originalTitle = title
    }

     /**
      * notifyChanged makes the list rebind this row, which is where the new flag takes effect.
      */
     fun setViewEnabled(enabled: Boolean) {
        extras.putBoolean(enabledKey, enabled)
        notifyChanged()
    }
}
