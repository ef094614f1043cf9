/*
 * Holds one genre entry built from the genre API response. Every field is nullable and defaults to
 * null.
 */
package com.obnevik.kakaowebtoon.framework.repository.main.schedule.novel

data class GenreViewData(
    val id: String? = null,
    val title: String? = null,
    val module: String? = null,
    val placement: String? = null,
    val tag: String? = null
) {

    /**
     * Replaces the data-class default and prints under the name
     * MainScheduleNovelCompleteGenreViewData instead of the class name.
     */
    override fun toString(): String{
        return "MainScheduleNovelCompleteGenreViewData(" +
                "id=$id, title=$title, " +
                "module=$module, placement=$placement, " +
                "tag=$tag)"
    }
}
