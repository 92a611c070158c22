package com.zaldalor.businessbase.base

import com.zaldalor.sanjcore.network.exception.AppException

/**
 * Error callback of a request: handles the AppException as [ResultMapper] does for the same kind
 * (e.g. 13 shows its errorLog).
 */
class BaseCallback(private val kind: Int) : (AppException) -> Unit {
    override fun invoke(e: AppException) {
        ResultMapper(kind).invoke(e)
    }
}
