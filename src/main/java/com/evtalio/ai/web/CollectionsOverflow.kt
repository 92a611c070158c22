package com.evtalio.ai.web

/**
 * The type WechatCallbackConsumer reads the WeChat transfer answer's extMsg as; an extMsg that holds a
 * JSON object parses to one (and the callback is refused). Other callers name members of their own here.
 */
class CollectionsOverflow
