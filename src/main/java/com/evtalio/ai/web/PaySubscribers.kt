package com.evtalio.ai.web

import io.reactivex.rxjava3.functions.Consumer
import logging.AppLogger

/**
 * Subscribers of CommonWebActivity's pay chains: the page hears the pay result in the chain's last map stage,
 * so a result needs nothing more here; an error is logged.
 */
object PaySubscribers {
    private val done = Consumer<Any> { }
    private val failed = Consumer<Throwable> { AppLogger.e(it) }

    val applyAliPayNext = done
    val applyAliPayError = failed
    val applyWxPayNext = done
    val applyWxPayError = failed
    val preOrderAliPayNext = done
    val preOrderAliPayError = failed
    val preOrderWxPayNext = done
    val preOrderWxPayError = failed
}
