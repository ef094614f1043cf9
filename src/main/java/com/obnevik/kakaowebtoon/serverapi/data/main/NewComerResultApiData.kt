/*
 * Wraps one nullable status, which has no default and must be passed.
 */
package com.obnevik.kakaowebtoon.serverapi.data.main

data class NewComerResultApiData(
    val status: Int?
)
