/*
 * Base type for wallpaper list rows; the constructor's type becomes the item's view-holder type.
 */
package com.obnevik.kakaowebtoon.framework.repository.wallpaper

import app.page.empty.ViewHolderItem

sealed class WallpaperListItem(val type: WallpaperViewType) : ViewHolderItem<WallpaperViewType>()  {

    override val viewHolderType: WallpaperViewType = type
}
