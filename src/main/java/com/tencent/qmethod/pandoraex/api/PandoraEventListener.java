package com.tencent.qmethod.pandoraex.api;

/**
 * Pandora相关事件监听
 */
public interface PandoraEventListener {

    /**
     * 接收事件回调
     * @param eventRecord 事件实体类
     */
    void onPandoraEvent(PandoraEventRecord eventRecord);

}
