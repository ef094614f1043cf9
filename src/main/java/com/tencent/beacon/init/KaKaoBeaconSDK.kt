/*
 * Configures the Beacon reporting singleton under the shared app key and forwards identifier
 * values to it.
 */
package com.tencent.beacon.init

import android.content.Context
import com.tencent.beacon.BEACON_APP_KEY
import com.tencent.beacon.event.open.BeaconConfig
import com.tencent.beacon.event.open.BeaconReport
import app.log.Logger

object KaKaoBeaconSDK {
	private const val TAG = "BeaconInit"

	/**
	 * Channel and user ID are set before start, and SDK logging is switched off. The config uses
	 * the builder's defaults with no options set.
	 */
	fun initBeacon(ctx: Context, beaconBusiness: IBeaconBusiness) {
		BeaconReport.getInstance().setChannelID(beaconBusiness.channel)
		BeaconReport.getInstance().setUserID(BEACON_APP_KEY, beaconBusiness.userId)

		val build = BeaconConfig.builder()
		val config: BeaconConfig = build.build()
		BeaconReport.getInstance().setLogAble(false)
		BeaconReport.getInstance().start(ctx, BEACON_APP_KEY, config)
	}

	fun setOAIDValue(oaid: String) {
		BeaconReport.getInstance().setOAID(oaid)
		Logger.d(TAG, "setOAIDValue oaid:$oaid")
	}

	/**
	 * Called from KaKaoOStarSDK.getOStarSuccess, which can run before initBeacon when a cached
	 * pair is valid.
	 */
	fun setOStarValue(o16: String, o36: String) {
		BeaconReport.getInstance().setOstar(o16, o36)
		Logger.d(TAG, "setOStarValue oStar16:$o16, oStar36:$o36")
	}
}
