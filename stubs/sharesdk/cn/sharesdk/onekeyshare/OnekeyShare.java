// Stand-in for ShareSDK's share sheet (cn.sharesdk.onekeyshare.OnekeyShare): it collects what to share; showing it
// hands the share to the chosen platform, which reports to its listener that it can't share (see Platform).
package cn.sharesdk.onekeyshare;

import android.content.Context;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;

public class OnekeyShare {
    private String platform;
    private String title;
    private String titleUrl;
    private String text;
    private String imageUrl;
    private String url;

    public void setPlatform(String platform) { this.platform = platform; }
    public void setTitle(String title) { this.title = title; }
    public void setTitleUrl(String titleUrl) { this.titleUrl = titleUrl; }
    public void setText(String text) { this.text = text; }
    public void setImageUrl(String imageUrl) { this.imageUrl = imageUrl; }
    public void setUrl(String url) { this.url = url; }

    public void show(Context context) {
        Platform target = ShareSDK.getPlatform(platform);
        if (target != null) {
            Platform.ShareParams params = new Platform.ShareParams();
            params.setShareType(url != null ? Platform.SHARE_WEBPAGE : imageUrl != null ? Platform.SHARE_IMAGE : Platform.SHARE_TEXT);
            target.share(params);
        }
    }
}
