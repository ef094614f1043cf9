package com.obnevik.kakaowebtoon.framework.repository.wallpaper

// the package item first, followed by its wallpapers if there are any
fun WallpaperWebtoonViewData.toList(max: Int = 0) : List<WallpaperListItem> =
    ArrayList<WallpaperListItem>().also {
        it.add(this@toList)
        // When getWallpaperList returns null, only the package item is in the list.
        getWallpaperList(max)?.let { wallpaperList -> it.addAll(wallpaperList) }
    }
