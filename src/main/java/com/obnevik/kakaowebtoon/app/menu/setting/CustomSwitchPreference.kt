/*
 * A switch preference whose whole row, down to nested children, can be greyed out or enabled
 * again. setViewEnabled stores the flag in extras and calls notifyChanged, and onBindViewHolder
 * applies it by walking the item view tree.
 */
package com.obnevik.kakaowebtoon.app.menu.setting

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.preference.PreferenceViewHolder
import androidx.preference.SwitchPreference

class CustomSwitchPreference @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0, defStyleRes: Int = 0) : SwitchPreference(context, attrs, defStyle, defStyleRes){
    private val extrasKey = "setting.enabled"

    /**
     * Recurses depth first, setting isEnabled on every descendant; the root view group passed in
     * is left unchanged.
     */
    private fun setChildrenEnabled(viewEnabled: Boolean, viewGroup: ViewGroup) {
        val countChildView = viewGroup.childCount
        if (countChildView > 0) {
            for(index in 0..(countChildView-1)) {
                val view = viewGroup.getChildAt(index)
                view.isEnabled = viewEnabled
                if (view is ViewGroup) {
                    setChildrenEnabled(viewEnabled, view)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        // The flag defaults to false, so until setViewEnabled(true) is called every child of the
        // row is disabled.
        setChildrenEnabled(extras.getBoolean(extrasKey), holder.itemView as ViewGroup)
    }

    fun setViewEnabled(viewEnabled: Boolean) {
        extras.putBoolean(extrasKey, viewEnabled)
        notifyChanged()
    }
}
