package com.luck.picture.lib.entity

import java.util.Collections
import java.util.WeakHashMap

/**
 * Not in the served pictureselector (v3.11.1): whether a picked picture is one already on the
 * server (put back into the editor when a post is edited), so it is neither compressed nor
 * uploaded again. Kept per LocalMedia object while it lives.
 */
private val remoteImages: MutableSet<LocalMedia> =
    Collections.synchronizedSet(Collections.newSetFromMap(WeakHashMap<LocalMedia, Boolean>()))

var LocalMedia.isRemoteImage: Boolean
    get() = this in remoteImages
    set(value) {
        if (value) remoteImages.add(this) else remoteImages.remove(this)
    }

/**
 * The picture's format as the post's data names it ("jpg", "png", ...): the subtype of its MIME type, so a
 * picked picture ("image/png") gives "png" and a picture put back from the server keeps its given format.
 */
var LocalMedia.imageType: String
    get() = mimeType.orEmpty().substringAfter('/')
    set(value) {
        mimeType = "image/$value"
    }
