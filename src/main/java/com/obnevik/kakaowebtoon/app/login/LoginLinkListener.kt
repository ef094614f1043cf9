/*
 * Defines a listener for login links, carrying a path and title, and for term item clicks.
 */
package com.obnevik.kakaowebtoon.app.login

import com.obnevik.kakaowebtoon.framework.repository.login.TermItem

interface LoginLinkListener {

    fun onLink(path: String?, title: String?)

    fun onClick(bean: TermItem)
}
