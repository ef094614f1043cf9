// Stand-in for GSYVideoPlayer's render and scale settings (com.shuyu.gsyvideoplayer.utils.GSYVideoType).
package com.shuyu.gsyvideoplayer.utils;

/**
 * Render type stays TEXTURE here, lacking setRenderType.
 */
public class GSYVideoType {
    public static final int SCREEN_TYPE_DEFAULT = 0;
    public static final int TEXTURE = 0;
    public static final int SUFRACE = 1;

    private static int showType = SCREEN_TYPE_DEFAULT;
    private static int renderType = TEXTURE;

    public static int getShowType() { return showType; }
    public static void setShowType(int type) { showType = type; }
    public static int getRenderType() { return renderType; }
}
