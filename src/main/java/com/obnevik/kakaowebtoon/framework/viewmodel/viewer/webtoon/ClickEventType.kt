package com.obnevik.kakaowebtoon.framework.viewmodel.viewer.webtoon

/**
 * The kind of a click inside the viewer that a UI_CLICK_EVENT state reports to the viewer
 * fragment's sendClickEvent. No code sets a click kind yet, so it has no constants.
 */
enum class ClickEventType
