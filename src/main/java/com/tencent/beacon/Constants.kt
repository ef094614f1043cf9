/*
 * Holds the app key passed to both the Beacon report and OStar SDK instances.
 */
package com.tencent.beacon

const val BEACON_APP_KEY = "YOUR_BEACON_APP_KEY"
const val OSTAR_TOKEN_INDIRECT = "https://api.comics.example/JVQIMEI/tokenIndirect?os=1"
