/*
 * Holds an optional comics id and name, marked @Keep so shrinking keeps it.
 */
package com.obnevik.kakaowebtoon.app.home.universe

import androidx.annotation.Keep

@Keep
internal data class ExtData(val comicsId: String?, val comicsName: String?)
