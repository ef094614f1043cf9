/*
 * Carries a wait-for-free available count and an optional list of news items, and passes them
 * through an Android Parcel. The private constructor must read fields in the same order
 * writeToParcel writes them. CREATOR rebuilds instances through that constructor.
 */
package com.obnevik.kakaowebtoon.framework.repository.mypage

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import com.obnevik.kakaowebtoon.framework.repository.news.gidamoo.GidamooNewsListNormalViewData

data class MyKeepWaitFreeViewData(
    val waitForFreeAvailableCount: Int,
    val list: List<GidamooNewsListNormalViewData>? = null
) : Parcelable {

    // The list is written as a presence flag, then its size and items.
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        if (parcel.readInt() == 0) null else ArrayList<GidamooNewsListNormalViewData>().apply {
            // A stored size of 0 yields an empty, non-null list, unlike the absent flag, which
            // yields null.
            repeat(parcel.readInt()) { add(parcelableCreator<GidamooNewsListNormalViewData>().createFromParcel(parcel)) }
        }
    )

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeInt(waitForFreeAvailableCount)
        // A null list writes only the flag 0, so no size follows it.
        list?.let {
            writeInt(1)
            writeInt(it.size)
            it.forEach { item -> item.writeToParcel(this, flags) }
        } ?: run { writeInt(0) }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<MyKeepWaitFreeViewData> {
        override fun createFromParcel(parcel: Parcel) = MyKeepWaitFreeViewData(parcel)
        override fun newArray(size: Int): Array<MyKeepWaitFreeViewData?> = arrayOfNulls(size)
    }
}
