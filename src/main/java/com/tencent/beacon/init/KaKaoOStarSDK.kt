/*
 * Obtains an OStar value pair for the Beacon app key and hands it to KaKaoBeaconSDK. init runs its
 * steps in a fixed order: it switches off the SDK's own collection of every identifier, feeds it
 * the values from IBeaconBusiness instead, initializes the SDK, then resolves the value. A cached
 * pair from the business object is reused when the SDK accepts it as valid. Otherwise a
 * KaKaoOStarNet request is made with this object as its OStarInterface callback.
 */
package com.tencent.beacon.init

import android.content.Context
import android.util.Log
import com.ola.star.sdk.OstarSDK
import com.tencent.beacon.BEACON_APP_KEY
import com.tencent.beacon.ostar.KaKaoOStarNet
import com.tencent.beacon.ostar.OStarInterface
import app.log.Logger

object KaKaoOStarSDK : OStarInterface {
	private const val TAG = "OStarInit"

	/**
	 * Overwritten with the business values on each lookup; results arriving through
	 * getOStarSuccess are not stored here.
	 */
	private var oStar16: String = ""
	private var oStar36: String = ""

	private fun closeOStarSDKStrategy() {
		OstarSDK.getInstance(BEACON_APP_KEY).getStrategy()
			.enableOAID(false)
			.enableIMEI(false)
			.enableIMSI(false)
			.enableAndroidId(false)
			.enableMAC(false)
			.enableCid(false)
			.enableProcessInfo(false)
			.enableBuildModel(false) // BuildModel相关特征
	}

	/**
	 * o32Value fills the oStar36 slot as it stands. Only a pair that isOstarValid rejects leads to
	 * the network request.
	 */
	private fun getOStarValue(beaconBusiness: IBeaconBusiness) {
		oStar16 = beaconBusiness.o16Value
		oStar36 = beaconBusiness.o32Value

		if (OstarSDK.getInstance(BEACON_APP_KEY).isOstarValid(oStar16, oStar36)) {
			getOStarSuccess(oStar16, oStar36)
		} else {
			getOStarValueNet(beaconBusiness)
		}
	}

	private fun getOStarValueNet(beaconBusiness: IBeaconBusiness) {
		val kaKaoOstarNet = KaKaoOStarNet(beaconBusiness)
		kaKaoOstarNet.getOStar(this)
	}

	private fun initOStarSDK(context: Context, beaconBusiness: IBeaconBusiness) {
		OstarSDK.getInstance(BEACON_APP_KEY)
			.setChannelID(beaconBusiness.channel)
			.setAppVersion(beaconBusiness.appVersion)
			.setLogObserver { log -> Log.d(TAG, log) }
			.init(context)
	}

	private fun setOStarStrategy(beaconBusiness: IBeaconBusiness) {
		val strategy = OstarSDK.getInstance(BEACON_APP_KEY).getStrategy()

		strategy.setAndroidId(beaconBusiness.androidID)
		strategy.setIMEI(beaconBusiness.imei)
		strategy.setIMSI(beaconBusiness.imsi)
		strategy.setCid(beaconBusiness.cid)
		strategy.setMAC(beaconBusiness.mac)
		strategy.setBuildModel(beaconBusiness.model)
	}

	fun init(context: Context, beaconBusiness: IBeaconBusiness) {
		closeOStarSDKStrategy()
		setOStarStrategy(beaconBusiness)
		initOStarSDK(context, beaconBusiness)
		getOStarValue(beaconBusiness)
	}

	override fun getOStarSuccess(starValue16: String, starValue36: String) {
		Logger.d(TAG, "getOStarSuccess O16:$starValue16, O36:$starValue36")

		KaKaoBeaconSDK.setOStarValue(starValue16, starValue36)
	}

	/**
	 * Failure is only logged, so Beacon keeps running without an OStar value.
	 */
	override fun getOStarFail(code: Int) {
		Logger.e(TAG, "getOStarFail code:$code")
	}

}
