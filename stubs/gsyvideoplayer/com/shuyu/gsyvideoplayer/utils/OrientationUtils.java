// Stand-in for GSYVideoPlayer's screen-orientation follower (com.shuyu.gsyvideoplayer.utils.OrientationUtils): the
// stand-in player never turns the screen, so there is nothing to turn back.
package com.shuyu.gsyvideoplayer.utils;

public class OrientationUtils {
    private boolean enable = true;

    public int backToProtVideo() {
        return 0;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void releaseListener() {
    }
}
