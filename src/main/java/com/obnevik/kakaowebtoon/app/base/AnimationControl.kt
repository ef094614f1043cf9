/*
 * Three calls for pausing, resuming and stopping an animation.
 */
package com.obnevik.kakaowebtoon.app.base

interface AnimationControl {

    fun pauseAnim()

    fun resumeAnim()

    fun stopAnim()
}
