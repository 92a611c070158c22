package com.evtalio.ai.feature.report

import functions.ValueConsumer
import log.AppLogger

/** Logs every error handed to it. */
val ErrorLogger = ValueConsumer<Throwable> {
    // The throwable is only logged. Nothing is rethrown.
    AppLogger.e(it)
}
