package sdk.splash;

/**
 * 为开屏提供回调支持
 */
public interface SplashAdListener {

    /**
     * 开屏渲染完毕
     */
    void onRenderFinish();

    /**
     * 开屏计时事件
     *
     * @param timeMs 计时的时间
     */
    void onTimerTick(int timeMs);

    /**
     * 开屏结束
     */
    void onAdSkipped(boolean isAutoDismissed);

    /**
     * 处理声音按钮的点击
     *
     * @return 点击是否已被处理
     */
    boolean handleVoiceButtonClick();

    /**
     * 是否展示视频声音按钮
     *
     * @return 是否展示视频声音按钮
     */
    boolean canShowVideoVoiceButton();

    /**
     * 是否定制声音按钮
     *
     * @return 是否展示自定义声音按钮
     */
    boolean canShowCustomVoiceButton();

    /**
     * 是否定制跳过按钮
     *
     * @return 是否展示自定义跳过按钮
     */
    boolean canShowCustomSkipButton();

    /**
     * 是否定制Wi-Fi预加载View
     *
     * @return 是否定制Wi-Fi预加载View
     */
    boolean canShowCustomWifiPreload();

    /**
     * 是否定制AD icon View
     *
     * @return 是否定制AD icon View
     */
    boolean canShowCustomAdIcon();

    /**
     * 视频静音状态变化时通知
     *
     * @param volume 音量
     */
    void onVideoMuteChanged(float volume);

    /**
     * 视频播放器事件变化时通知
     *
     * @param videoEventType 事件类型
     */
    void onVideoPlayerEventChange(int videoEventType);

    /**
     * 开屏的存活时间
     *
     * @return 存活时间
     */
    int getTimeLife();

    /**
     * js 执行失败时通知
     */
    void onJSHandlerError();

    /**
     * 开屏跳转时通知外部进行相关处理
     *
     * @param reason 跳转原因
     * @param x      点击的 x 坐标
     * @param y      点击的 y 坐标
     */
    void onAdJump(int reason, float x, float y);

    /**
     * 视频是否可播放
     *
     * @param trackUrl 视频地址
     * @param videoId  视频 id
     * @return 视频是否可播放
     */
    boolean isVideoPlayable(String trackUrl, String videoId);

    /**
     * 定制开屏回调计时时间间距
     *
     * @return 计时间距，单位毫秒
     */
    int getTimerIntervalMs();

    /**
     * 开屏出错时通知
     *
     * @param errorCode 错误码
     */
    void onError(int errorCode);
}
