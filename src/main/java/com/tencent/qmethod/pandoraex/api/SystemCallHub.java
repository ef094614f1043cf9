package com.tencent.qmethod.pandoraex.api;

/**
 * 系统调用的 hub，调用由外部触发，hub 本身不做过多处理
 */
public class SystemCallHub {
    private static SystemCallListener listener;

    /**
     * 通知 hub 进行系统级调用
     *
     * @param apiName api 名称
     * @param info    该调用的详细信息。外部注意该数据可能为 null
     */
    public static void onSystemCall(String apiName, Object info) {
        // The listener is read once into a local, so a concurrent setListener(null) between the
        // check and the call cannot cause a NullPointerException.
        SystemCallListener current = listener;
        if (current == null) {
            return;
        }

        current.onCall(apiName, info);
    }

    /**
     * 设置回调监听器
     *
     * @param l 监听器，对应 {@link SystemCallListener#onCall(String, Object)}
     */
    public static void setListener(SystemCallListener l) {
        listener = l;
    }
}
