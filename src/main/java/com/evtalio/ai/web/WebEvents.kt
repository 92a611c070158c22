/*
 * Plain event types that subscribers tell apart by their class. The ones with no fields carry
 * meaning only by being posted.
 */
package com.evtalio.ai.web

// EventBus events JsBridge posts for the app's screens.
enum class LoginStatus { Login, Logout }
class UserLoginEvent(val status: LoginStatus)
class WebViewTitleStyleEvent(val show: Boolean)
class UserInfoChangeEvent
class EventData(val type: Int, val data: String) {
    companion object {
        const val EVENT_EVENT_STATISTIC = 1
    }
}
/**
 * type is 0 when no type is given.
 */
class UpdateAnalyzeEvent(val type: Int = 0)
class CustomResultEvent
class AutoUpdateAnalyzeEvent
class RecordAgainEvent
