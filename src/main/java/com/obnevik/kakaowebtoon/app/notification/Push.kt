/*
 * Push is a mutable, Parcelable record of one push message whose fields all default to null, or to
 * 0 for progress. Builder fills a single instance through chained setters. writeToParcel and
 * ParcelCreator write and read the fields in the same fixed order, so the two must change
 * together.
 */
package com.obnevik.kakaowebtoon.app.notification

import android.os.Parcel
import android.os.Parcelable

class Push(
    var pushId: String? = null,
    var topic: String? = null,
    var pushType: String? = null,

    var contentTitle: String? = null,

    var contentText: String? = null,

    var largeIcon: String? = null,

    var url: String? = null,

    var progress: Int = 0,
) :
    Parcelable {
    class Builder {
        /**
         * The builder owns one Push for its whole life, so setters called after build() change the
         * object already returned.
         */
        private val push: Push = Push()
        fun setPushId(pushId: String?): Builder {
            push.pushId = pushId
            return this
        }

        fun setTopic(topic: String?): Builder {
            push.topic = topic
            return this
        }

        fun setPushType(pushType: String?): Builder {
            push.pushType = pushType
            return this
        }

        fun setContentTitle(contentTitle: String?): Builder {
            push.contentTitle = contentTitle
            return this
        }

        fun setContentText(contentText: String?): Builder {
            push.contentText = contentText
            return this
        }

        fun setLargeIcon(largeIcon: String?): Builder {
            push.largeIcon = largeIcon
            return this
        }

        fun setUrl(url: String?): Builder {
            push.url = url
            return this
        }

        fun setProgress(progress: Int): Builder {
            push.progress = progress
            return this
        }

        /**
         * Returns the same instance on every call rather than a copy.
         */
        fun build(): Push {
            return push
        }
    }

    private class ParcelCreator : Parcelable.Creator<Push> {
        override fun createFromParcel(parcel: Parcel): Push {
            // The reads must follow writeToParcel's order exactly: seven strings, then the int. A
            // mismatch shifts values into the wrong fields.
            return Push(
                pushId = parcel.readString(),
                topic = parcel.readString(),
                pushType = parcel.readString(),
                contentTitle = parcel.readString(),
                contentText = parcel.readString(),
                largeIcon = parcel.readString(),
                url = parcel.readString(),
                progress = parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<Push?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        // Zero means the parcel carries no file descriptors.
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(pushId)
        out.writeString(topic)
        out.writeString(pushType)
        out.writeString(contentTitle)
        out.writeString(contentText)
        out.writeString(largeIcon)
        out.writeString(url)
        out.writeInt(progress)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Push> = ParcelCreator()

    }

}
