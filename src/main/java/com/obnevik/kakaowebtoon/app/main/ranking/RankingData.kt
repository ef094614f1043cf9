/*
 * Carries the ranking tab list and the selected tab index through a Parcel, writing fields in a
 * fixed order that createFromParcel reads back in the same order. A leading flag separates a null
 * list from an empty one.
 */
package com.obnevik.kakaowebtoon.app.main.ranking

import android.os.Parcel
import android.os.Parcelable
import com.obnevik.kakaowebtoon.framework.repository.main.ConfigViewData

data class RankingData(
    val tabData: List<ConfigViewData.MainTabContentViewData.TabContentViewData>? = null,
    val selectedPos: Int = 0
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        if (tabData == null) {
            // Flag 0 with no size follows, so the reader rebuilds a null list rather than an empty
            // one.
            out.writeInt(0)
        } else {
            // Flag 1, then the size. For two tabs the stream is 1, 2, tab, tab, selectedPos, and
            // the reader uses the size to know how many elements to read.
            out.writeInt(1)
            out.writeInt(tabData.size)
            tabData.forEach { out.writeParcelable(it, flags) }
        }
        out.writeInt(selectedPos)
    }

    companion object CREATOR : Parcelable.Creator<RankingData> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): RankingData {
            val tabDataList: ArrayList<ConfigViewData.MainTabContentViewData.TabContentViewData?>?
            if (parcel.readInt() == 0) {
                tabDataList = null
            } else {
                val tabDataSize = parcel.readInt()
                tabDataList =
                    ArrayList<ConfigViewData.MainTabContentViewData.TabContentViewData?>(tabDataSize)
                (0 until tabDataSize).forEach { _ ->
                    tabDataList.add(
                        parcel.readParcelable(RankingData::class.java.classLoader)
                    )
                }
            }
            // This is read only after every list element, matching the write order. Reading it
            // earlier would take a flag or a size as the position.
            val selectedPos = parcel.readInt()
            // Elements read as null are kept, so the list is passed on unchanged.
            return RankingData(
                tabDataList as List<ConfigViewData.MainTabContentViewData.TabContentViewData>?,
                selectedPos
            )
        }

        override fun newArray(size: Int): Array<RankingData?> {
            return arrayOfNulls(size)
        }
    }
}
