/*
 * Parcelable record whose only state is a web view id, which is a random UUID string for a new
 * instance. Equality and hash codes depend on that id alone, so an instance restored from a Parcel
 * equals the one that was written.
 */
package com.obnevik.kakaowebtoon.framework.webview.webkit;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.UUID;

public class AppWebViewInfo implements Parcelable {
    public static final String MEDIA_AUTO_PLAY_MOBILE = "MOBILE";
    public static final String MEDIA_AUTO_PLAY_WIFI = "WIFI";

    protected String webViewId;

    public AppWebViewInfo() {
        this.webViewId = UUID.randomUUID().toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        AppWebViewInfo that = (AppWebViewInfo) o;

        // Two instances match when both ids are null or both are equal strings.
        return !(webViewId != null ? !webViewId.equals(that.webViewId) : that.webViewId != null);
    }

    public String getWebViewId() {
        return webViewId;
    }

    @Override
    public int hashCode() {
        return webViewId != null ? webViewId.hashCode() : 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the id is written; the Parcel constructor reads it back as that single string.
        dest.writeString(this.webViewId);
    }

    protected AppWebViewInfo(Parcel in) {
        this.webViewId = in.readString();
    }

    public static final Creator<AppWebViewInfo> CREATOR = new Creator<AppWebViewInfo>() {
        @Override
        public AppWebViewInfo createFromParcel(Parcel source) {
            return new AppWebViewInfo(source);
        }

        @Override
        public AppWebViewInfo[] newArray(int size) {
            return new AppWebViewInfo[size];
        }
    };
}
