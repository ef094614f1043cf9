/*
 * A callback pair notified on switches to the foreground and to the background.
 */
package com.tencent.ams.mosaic;

public interface ForegroundStateListener
{
    void onSwitchForeground();

    void onSwitchBackground();
}
