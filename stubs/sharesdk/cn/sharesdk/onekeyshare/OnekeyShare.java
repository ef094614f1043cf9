// Stand-in for ShareSDK's share sheet (cn.sharesdk.onekeyshare.OnekeyShare): it collects what to share; showing it
// hands the share to the chosen platform, which reports to its listener that it can't share (see Platform). As the
// share module does when the app gives it no callback, it listens itself and shows the result as a toast on the main
// thread ("分享失败", share failed).
package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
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
            final Context app = context.getApplicationContext();
            target.setPlatformActionListener(new PlatformActionListener() {
                @Override public void onComplete(Platform platform, int action, HashMap<String, Object> result) { toast(app, "分享成功"); }
                @Override public void onError(Platform platform, int action, Throwable throwable) { toast(app, "分享失败"); }
                @Override public void onCancel(Platform platform, int action) { toast(app, "分享已取消"); }
            });
            target.share(params);
        }
    }

    private static void toast(Context context, String text) {
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, text, Toast.LENGTH_SHORT).show());
    }
}
