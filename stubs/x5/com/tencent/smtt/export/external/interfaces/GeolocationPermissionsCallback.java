// Stand-in for the X5 (TBS) web SDK's geolocation permission callback (com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback).
package com.tencent.smtt.export.external.interfaces;

public interface GeolocationPermissionsCallback {
    void invoke(String origin, boolean allow, boolean retain);
}
