/*
 * Supplies the app, device and user values that the OStar and Beacon setup read during
 * initialization.
 */
package com.tencent.beacon.init

interface IBeaconBusiness {
	val appVersion: String
	val model: String
	val imei: String
	val imsi: String
	val cid: String
	val mac: String
	val androidID: String
	val o16Value: String
	val o32Value: String

	val channel: String
	val userId: String

	fun setOStarValue(o16: String, o36: String)
}
