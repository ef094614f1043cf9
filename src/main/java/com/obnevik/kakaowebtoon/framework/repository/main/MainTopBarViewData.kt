/*
 * Top bar entry with empty-string and zero defaults, compared by all four fields.
 */
package com.obnevik.kakaowebtoon.framework.repository.main

data class MainTopBarViewData(val id: Long = 0L,
                              val title: String = "",
                              val thumbnailImage: String = "",
                              val landingUrl: String = "")
