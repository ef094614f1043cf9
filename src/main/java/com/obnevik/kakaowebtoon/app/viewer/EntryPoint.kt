/*
 * Declares eight entry-point constants; the code shown attaches no data or behaviour to them.
 */
package com.obnevik.kakaowebtoon.app.viewer

//
//    Entry Point
//
enum class EntryPoint {

    FROM_HOME_EPISODE_LIST,
    FROM_HOME_CONTINUE,
    FROM_VIEWER_EPISODE_LIST,
    FROM_VIEWER_EPISODE_SWITCH,
    FROM_RECENT,
    FROM_MAIN,
    FROM_SCHEME,
    FROM_OTHER
}
