/*
 * Groups storage credentials, endpoint, bucket, parent directory and base URL into one immutable
 * value.
 */
package com.evtalio.ai.feature.obs

import androidx.annotation.Keep

@Keep
data class Config (
    val access: String,
    val secret: String,
    val securitytoken: String,
    val endPoint: String,
    val bucketName: String,
    val parentDir: String,
    val baseUrl: String,
)
