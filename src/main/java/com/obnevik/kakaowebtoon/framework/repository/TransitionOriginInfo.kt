/*
 * Restates the TransitionInfo fields and adds a separate origin background colour alongside the
 * transition's own background colour.
 */
package com.obnevik.kakaowebtoon.framework.repository

interface TransitionOriginInfo : TransitionInfo {
    override val transitionInfoContentId: String
    override val transitionInfoCharacterImageUrl: String?
    override val transitionInfoBackgroundColor: Int
    override val transitionInfoBackgroundImageUrl: String?
    val transitionOriginBackgroundColor: Int
}
