package app.refresh2;

/**
 * 协调监听器
 */
public interface CoordinatorListener {
    /**
     * 协调开启回调
     *
     * @param header     是否开启头
     * @param footer     是否开启尾
     */
    void onCoordinatorUpdate(boolean header, boolean footer);
}
