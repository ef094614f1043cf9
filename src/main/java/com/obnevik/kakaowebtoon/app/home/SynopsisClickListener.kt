/*
 * Callback for a synopsis tap, passing the clicked View itself.
 */
package com.obnevik.kakaowebtoon.app.home

import android.view.View

interface SynopsisClickListener {
    fun onSynopsisClick(view: View)
}
