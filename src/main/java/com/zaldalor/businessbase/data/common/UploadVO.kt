/*
 * Immutable holder for access fields, endpoint, bucket name, parent directory and base URL; @Keep
 * protects it from shrinking.
 */
package com.zaldalor.businessbase.data.common

import androidx.annotation.Keep

@Keep
data class UploadVO(
    val access:String,
    val secret:String,
    val securitytoken:String,
    val endPoint:String,
    val bucketName:String,
    val parentDir:String,
    val baseUrl:String
)
