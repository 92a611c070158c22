/*
 * Wraps a failed ApiResponse in an exception whose own message is empty.
 */
package com.zaldalor.businessbase.data.bean

internal class ApiException(val response: ApiResponse<Any>) : RuntimeException("")
