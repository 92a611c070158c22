package com.evtalio.ai.feature.report

import io.reactivex.rxjava3.functions.Consumer
import logging.AppLogger

/** Logs every error handed to it. */
val ErrorLogger = Consumer<Throwable> {
    // The throwable is only logged. Nothing is rethrown.
    AppLogger.e(it)
}
