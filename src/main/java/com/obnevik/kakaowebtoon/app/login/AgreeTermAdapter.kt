/*
 * Creates a TermViewHolder for every view type, ignoring viewType. Each holder gets the same
 * LoginLinkListener.
 */
package com.obnevik.kakaowebtoon.app.login

import android.view.ViewGroup
import com.obnevik.kakaowebtoon.app.base.BaseAdapter
import com.obnevik.kakaowebtoon.app.base.BaseViewHolder
import com.obnevik.kakaowebtoon.framework.repository.login.TermItem

class AgreeTermAdapter(private val clickHolder: LoginLinkListener) : BaseAdapter<TermItem>() {

    override fun onCreateVH(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return TermViewHolder(parent, clickHolder)
    }

}
