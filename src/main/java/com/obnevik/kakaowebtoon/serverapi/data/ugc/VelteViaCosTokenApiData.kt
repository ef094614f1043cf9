/*
 * Gson model for temporary upload credentials: bucket and region, target file paths, a temporary
 * secret pair with its token, and a validity window.
 */
package com.obnevik.kakaowebtoon.serverapi.data.ugc

import com.google.gson.annotations.SerializedName

data class VelteViaCosTokenApiData(
    @SerializedName("bucketName")
    val bucketName: String?,
    @SerializedName("filePath")
    val filePath: List<String>?,
    @SerializedName("region")
    val region: String?,
    @SerializedName("tmpSecretId")
    val tmpSecretId: String?,
    @SerializedName("tmpSecretKey")
    val tmpSecretKey: String?,
    @SerializedName("token")
    val token: String?,
    @SerializedName("startTime")
    val startTime: Long?,
    @SerializedName("endTime")
    val expiredTime: Long?,
    val uploadId: String?
)
