/*
 * Maps TYPE_HOT to TOPIC_HOT_TOPIC; every other TopicGraphicType maps to TOPIC_LATEST_TOPIC.
 */
package com.obnevik.kakaowebtoon.app.ugc.topic

import com.obnevik.kakaowebtoon.framework.bi.BiModule
import app.di.navigation.TopicGraphicType

fun TopicGraphicType.toBiMod() = if (this == TopicGraphicType.TYPE_HOT) BiModule.TOPIC_HOT_TOPIC else BiModule.TOPIC_LATEST_TOPIC
