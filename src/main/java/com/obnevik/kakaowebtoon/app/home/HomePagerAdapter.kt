/*
 * Supplies one page fragment per universe content item to a view pager, with an end page for the
 * item marked as the last dummy. New data is staged in pendingUniverseContentList and becomes
 * visible only when applyDataSetChanged swaps it in and notifies the pager. Each instantiated
 * fragment's tag is recorded by position so getFragment can find it later. clearFragment removes
 * all active fragments and resets that record.
 */
package com.obnevik.kakaowebtoon.app.home

import android.util.Log
import android.util.SparseArray
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.WebtoonFragmentPagerAdapter
import com.obnevik.kakaowebtoon.app.home.webtoon.HomeWebtoonEndFragment
import com.obnevik.kakaowebtoon.app.home.webtoon.HomeWebtoonFragment
import com.obnevik.kakaowebtoon.framework.repository.home.HomeWebtoonViewData.UniverseContent
import network.error.ApiException

internal class HomePagerAdapter(val fragmentManager: FragmentManager, private var useEnterTransition: Boolean) : WebtoonFragmentPagerAdapter(fragmentManager, 1) {
    var universeContentList: List<UniverseContent>? = null
    var pendingUniverseContentList: List<UniverseContent>? = null
    private val fragmentTags = SparseArray<String>()

    /**
     * Bounds-checked against count, so an out-of-range position or a null list gives null instead
     * of throwing.
     */
    fun getUniverseContent(position: Int): UniverseContent? = if (position in 0 until count) universeContentList?.get(position) else null

    override fun getItem(position: Int): Fragment {
        val universeContent = universeContentList?.get(position)
        // A null list makes this throw ApiException rather than return a fragment.
        return if ((universeContent ?: throw ApiException("universeContentList is null")).isLastDummy)
            HomeWebtoonEndFragment.newInstance(position, universeContent.contentId, universeContent.universeId)
        else
            HomeWebtoonFragment.newInstance(
                    position,
                    universeContent.contentId,
                    universeContent.universeId,
                    useEnterTransition)
    }

    override fun getCount(): Int = universeContentList?.size ?: 0

    /**
     * The id is used as an index into the list. For example, universeId 3, contentId 7 and seoId
     * "abc" give the name "3|7|abc", and the superclass name is used while the list is null.
     */
    override fun makeFragmentName(viewId: Int, id: Long): String =
            universeContentList?.get(id.toInt())?.run {
                "$universeId|$contentId|$seoId"
            } ?: super.makeFragmentName(viewId, id)

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position) as Fragment
        storeFragmentTag(position, fragment)
        return fragment
    }

    private fun storeFragmentTag(position: Int, fragment: Fragment?) {
        fragmentTags.put(position, fragment?.tag)
    }

    fun getFragment(position: Int): Fragment? = fragmentManager.findFragmentByTag(fragmentTags[position])

    fun applyDataSetChanged() {
        pendingUniverseContentList?.let {
            universeContentList = it
            pendingUniverseContentList = null
            notifyDataSetChanged()
        }
    }

    fun clearFragment() {
        val fragments = activeFragments
        fragmentManager.beginTransaction().apply {
            fragments.forEach { remove(it) }
            // The removal is committed immediately, even after state has been saved, so the
            // fragments are gone before the tags are cleared. Pages created afterwards run without
            // the enter transition.
            commitNowAllowingStateLoss()
        }
        useEnterTransition = false
        mCurrentPrimaryItem = null
        fragmentTags.clear()
    }


    fun printFragmentList() {
        val fragments = fragmentManager.fragments
        fragments.forEach {
            Log.e("HomePagerAdapter", "fragment : $it")
        }
    }
}
