/*
 * Returns the response message of an ApiException, or an empty string for any other throwable.
 */
@file:JvmName("ApiExceptionKt")

package com.zaldalor.businessbase.data.bean

fun Throwable.apiMsg(): String = (this as? ApiException)?.response?.msg ?: ""
