/*
 * Holds a result's messages, prize and unused lucky-draw ids, each nullable and defaulting to
 * null.
 */
package com.obnevik.kakaowebtoon.serverapi.data.event

data class Result(
        val additionalMessage: String? = null,
        val message: String? = null,
        val prize: Prize? = null,
        val unUsedLuckyDrawIds: List<String>? = null)
