// Stand-in for ENViews' download indicator (moe.codeest.enviews.ENDownloadView), which GSYVideoPlayer's cover
// layout shows while a video loads; ENViews is not served by Maven Central. A plain view: nothing calls its members.
package moe.codeest.enviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ENDownloadView extends View {
    public ENDownloadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
