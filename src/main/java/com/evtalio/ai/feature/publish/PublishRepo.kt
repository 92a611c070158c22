/*
 * Reports whether the installed app version matches the one named by the version-check API, and
 * emits false for any error in the chain.
 */
package com.evtalio.ai.feature.publish

import com.evtalio.ai.AnalysisApiHolder
import com.evtalio.ai.base.runOnIoObservableLazy
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function

object PublishRepo {
    fun checkIsPublish(): Observable<Boolean> {
        return runOnIoObservableLazy { AnalysisApiHolder.getApi().checkVersion() }
            .map(VersionCheckMapper.versionMatcher as Function<Any, Boolean>)
            .onErrorReturn(VersionCheckMapper.failureFallback)
    }
}
