// Stand-in for GSYVideoPlayer's option builder (com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder): collects
// the options and sets them up on a player.
package com.shuyu.gsyvideoplayer.builder;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class GSYVideoOptionBuilder {
    private boolean isTouchWiget = true;
    private String url;
    private boolean rotateViewAuto = true;
    private String videoTitle;
    private String playTag = "";
    private int playPosition = -1;
    private boolean looping;
    private boolean cacheWithPlay;
    private boolean lockLand;
    private boolean showFullAnimation = true;
    private boolean needLockFull;

    public GSYVideoOptionBuilder setIsTouchWiget(boolean value) { isTouchWiget = value; return this; }
    public GSYVideoOptionBuilder setUrl(String value) { url = value; return this; }
    public GSYVideoOptionBuilder setRotateViewAuto(boolean value) { rotateViewAuto = value; return this; }
    public GSYVideoOptionBuilder setVideoTitle(String value) { videoTitle = value; return this; }
    public GSYVideoOptionBuilder setPlayTag(String value) { playTag = value; return this; }
    public GSYVideoOptionBuilder setPlayPosition(int value) { playPosition = value; return this; }
    public GSYVideoOptionBuilder setLooping(boolean value) { looping = value; return this; }
    public GSYVideoOptionBuilder setCacheWithPlay(boolean value) { cacheWithPlay = value; return this; }
    public GSYVideoOptionBuilder setLockLand(boolean value) { lockLand = value; return this; }
    public GSYVideoOptionBuilder setShowFullAnimation(boolean value) { showFullAnimation = value; return this; }
    public GSYVideoOptionBuilder setNeedLockFull(boolean value) { needLockFull = value; return this; }

    public void build(StandardGSYVideoPlayer player) {
        player.setOptions(isTouchWiget, rotateViewAuto, playTag, playPosition, looping, lockLand, showFullAnimation, needLockFull);
        player.setUp(url, cacheWithPlay, videoTitle);
    }
}
