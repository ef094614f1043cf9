/*
 * Base for the app's settings screens built on AndroidX preferences. It points every preference at
 * one named SharedPreferences file and removes overscroll and the scrollbar from the list. It also
 * clears its Rx subscriptions on destroy. Subclasses route preference changes to themselves with
 * setPreferenceChange and show or hide whole branches with setPreferenceVisible, while the
 * page-tracking hooks are left empty.
 */
package com.obnevik.kakaowebtoon.app.menu.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceGroup
import androidx.recyclerview.widget.RecyclerView
import com.obnevik.kakaowebtoon.framework.bi.PageType
import com.obnevik.kakaowebtoon.framework.bi.EventType
import com.obnevik.kakaowebtoon.framework.bi.TrackablePage
import io.reactivex.disposables.CompositeDisposable

abstract class BasePreferenceFragment : PreferenceFragmentCompat(),
    Preference.OnPreferenceChangeListener, TrackablePage {

    /**
     * Returns null, and the two tracking callbacks below do nothing, so screens built on this
     * class report no page of their own.
     */
    override val trackPage: PageType?
        get() = null

    protected val mDisposable = CompositeDisposable()

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // Subclasses need to call this super method before they inflate their preferences, so that
        // those preferences are stored in this named file.
        preferenceManager.sharedPreferencesName = "WEBTOON_SHARED_PREFERENCE"
    }

    override fun onCreateRecyclerView(
        inflater: LayoutInflater,
        parent: ViewGroup,
        savedInstanceState: Bundle?
    ): RecyclerView {
        val recyclerView = super.onCreateRecyclerView(inflater, parent, savedInstanceState)
        recyclerView.overScrollMode = View.OVER_SCROLL_NEVER
        recyclerView.isVerticalScrollBarEnabled = false
        return recyclerView
    }

    override fun onDestroy() {
        super.onDestroy()
        // clear() disposes every subscription that subclasses added, while leaving the container
        // usable.
        mDisposable.clear()
    }

    protected fun setPreferenceChange(key: String) {
        // An unknown key is ignored; a preference that is found reports its changes to this
        // fragment's onPreferenceChange.
        findPreference<Preference>(key)?.onPreferenceChangeListener = this
    }


    /**
     * Walks a group recursively, giving the group and every descendant the same visibility. A null
     * preference does nothing, and isVisible is written only when it differs from the requested
     * value.
     */
    protected fun setPreferenceVisible(preference: Preference?, visible: Boolean) {
        if (preference is PreferenceGroup) {
            if (preference.isVisible != visible) {
                preference.isVisible = visible
            }
            val size = preference.preferenceCount
            if (size > 0) {
                for (i in 0 until size) {
                    val child = preference.getPreference(i)
                    if (child != null) {
                        setPreferenceVisible(child, visible)
                    }
                }
            }
        } else if (preference != null) {
            if (preference.isVisible != visible) {
                preference.isVisible = visible
            }
        }

    }

    override fun onTrackPageViewInner() {
    }

    override fun onTrackPageView(type: EventType) {
    }
}
