/*
 * Content ID, character image, background colour and background image used for a screen
 * transition.
 */
package com.obnevik.kakaowebtoon.framework.repository

interface TransitionInfo {
    val transitionInfoContentId: String
    val transitionInfoCharacterImageUrl: String?
    val transitionInfoBackgroundColor: Int
    val transitionInfoBackgroundImageUrl: String?
}
