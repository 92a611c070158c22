/*
 * Shared RxJava onError consumer; every Throwable is handed to WebConfigHolder.config.
 */
package com.evtalio.ai.base

import app.webconfig.WebConfigHolder
import io.reactivex.rxjava3.functions.Consumer

val ErrorLogger = Consumer<Throwable> { WebConfigHolder.config.e(it) }
