package com.evtalio.ai.feature.main

/**
 * The main page's interceptor of the app's own links, registered by MainActivity in
 * UrlHandlerUtils.urlInterceptors; UrlHandlerUtils.handleUrl handles its types ("setUserInfo",
 * "foodRecognition") for each registered interceptor.
 */
class UrlInterceptor
