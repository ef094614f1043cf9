/*
 * Single callback through which a component asks its host to open the drawer.
 */
package com.obnevik.kakaowebtoon.app.home

interface DrawerOpenListener {
    fun openDrawer()
}
