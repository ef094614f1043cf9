/*
 * Gson target for the OStar reply, mapping error_code, q16 and q36 to these properties.
 */
package com.tencent.beacon.ostar

import com.google.gson.annotations.SerializedName

data class OStarData(
    @SerializedName("error_code") //状态码
    var errorCode: Int = -1,

    @SerializedName("q16")
    var O16: String = "",

    @SerializedName("q36")
    var O36: String = "",
)
