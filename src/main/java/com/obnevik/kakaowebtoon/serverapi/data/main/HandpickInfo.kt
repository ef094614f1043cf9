/*
 * Holds one handpicked entry; every property is nullable and defaults to null, so any field
 * missing from the source data stays null.
 */
package com.obnevik.kakaowebtoon.serverapi.data.main

data class HandpickInfo(
        val active: Boolean? = null,
        val adminId: Long? = null,
        val commentIds: List<Long>? = null,
        val contentId: Long? = null,
        val introduction: String? = null,
        val prologueAsset: PrologueAsset? = null,
        val readButton: ReadButton? = null,
        val recommend: Recommend? = null,
        val sort: Int? = null,
        val tag: Tag? = null
)
