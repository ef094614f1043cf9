/*
 * Groups Form entries with a modifiable flag. A null forms list differs from an empty one, and
 * modifiable defaults to false.
 */
package com.obnevik.kakaowebtoon.serverapi.data.event

data class InformationToReceive(
    val forms: List<Form>? = null,
    val modifiable: Boolean = false
)
