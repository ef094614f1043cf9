/*
 * Starts OStar before Beacon, so a valid cached OStar pair reaches BeaconReport before start.
 */
package com.tencent.beacon.init

import android.content.Context

fun beaconReportInit(
	context: Context,
	beaconBusiness: IBeaconBusiness
) {
	KaKaoOStarSDK.init(context, beaconBusiness)
	KaKaoBeaconSDK.initBeacon(context, beaconBusiness)
}
