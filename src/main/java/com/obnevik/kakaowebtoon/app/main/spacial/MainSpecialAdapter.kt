/*
 * Adapter for MainSpecialViewData that creates only SpecialItemViewHolder instances. The lifecycle
 * is held through a WeakReference, so the adapter does not keep it reachable, and every holder
 * receives that same reference.
 */
package com.obnevik.kakaowebtoon.app.main.spacial

import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseViewHolder
import com.obnevik.kakaowebtoon.framework.repository.main.special.MainSpecialViewData
import java.lang.ref.WeakReference

class MainSpecialAdapter(
    val clickHolder : ImageClickListener,
    lifecycle: Lifecycle
) : BaseAdapter<MainSpecialViewData>() {
    private var lifecycleRef : WeakReference<Lifecycle> = WeakReference(lifecycle)

    override fun onCreateVH(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return SpecialItemViewHolder(parent, lifecycleRef)
    }

}
