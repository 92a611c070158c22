/*
 * Holds no state itself; each subclass decides which responses count as success.
 */
package com.zaldalor.sanjcore.network

/**
 * 服务器返回数据的基类：子类给出 code、msg、data 与成功的判断
 */
abstract class BaseResponse<T> {

    abstract val responseCode: Int

    abstract val responseData: T

    abstract val responseMsg: String

    abstract fun isSuccess(): Boolean
}
