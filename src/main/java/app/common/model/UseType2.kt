/*
 * Use types that Gson maps to and from fixed JSON strings through SerializedName.
 */
package app.common.model

import com.google.gson.annotations.SerializedName

enum class UseType2 {
    @SerializedName("NONE") NONE,
    @SerializedName("FREE") FREE,
    @SerializedName("PREVIEW") PREVIEW,
    /**
     * Serialized as WAITFREE, not as its constant name.
     */
    @SerializedName("WAITFREE") GIDAMOO, // 기다무(WAITFREE)
    @SerializedName("RENTAL") RENTAL,
    @SerializedName("POSSESSION") POSSESSION,
    @SerializedName("LIMIT_WAIT_FREE") LIMIT_WAIT_FREE
}
