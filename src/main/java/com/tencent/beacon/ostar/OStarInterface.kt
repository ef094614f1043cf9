/*
 * Listener that receives the two OStar values or an error code.
 */
package com.tencent.beacon.ostar

interface OStarInterface {
    fun getOStarSuccess(starValue16: String, starValue36: String);

    fun getOStarFail(errCode: Int);
}
