/*
 * Source-retained marker annotation with no members or value constraints.
 */
package com.obnevik.kakaowebtoon.customview.widget

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.SOURCE)
annotation class ShapeType
