/*
 * A single-method callback that receives a ServiceLocator as its caller.
 */
package com.tencent.ams.mosaic;

public interface EventListener
{
    void onEvent(ServiceLocator caller);
}
