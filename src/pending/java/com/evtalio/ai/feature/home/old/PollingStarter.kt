package com.evtalio.ai.feature.home.old

import com.zaldalor.businessbase.data.bean.ApiResponse
import app.task.dispatch.TaskHandler
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

class PollingStarter(val vm: HomeVMOld) : Consumer<ApiResponse<Any?>> {
    override fun accept(response: ApiResponse<Any?>) {
        vm.loadDailyRecords()
        vm.loadingState.update(false)
        val flag = vm.pollingFlag
        // While a poll is running, a second response starts no new poll.
        if (flag.value == true) return
        // Set before subscribing. It is cleared on error by DailyNutrientLoader stage 2.
        flag.value = true
        val stopwatch = com.google.common.base.k()
        // concatMap keeps one request in flight and queues ticks. The poll ends after 30 seconds
        // in all.
        val maxTimeRef = Ref.ObjectRef<Any?>()
        // poll the theme nutrient every second until the newest one arrives
        Observable.interval(1, TimeUnit.SECONDS)
            .concatMap(DailyNutrientLoader(vm, 1))
            .map(TaskHandler(19, stopwatch, maxTimeRef))
            .takeUntil(NutrientCallbacks.nutrientFlagFilter)
            .map(NutrientResultHandler(vm))
            .take(30, TimeUnit.SECONDS)
            .doOnDispose(ResetFlagRunnable(vm, 0))
            .subscribe(
                NutrientCallbacks.nutrientConsumer,
                DailyNutrientLoader(vm, 2),
                ResetFlagRunnable(vm, 1)
            )
    }
}
