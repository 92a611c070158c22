package com.evtalio.ai.feature.nutrient.feature.multi

import app.push.repository.PushRepository
import tasks.StoreTask
import java.util.concurrent.atomic.AtomicBoolean

/**
 * What the main page needs to ask for the notification permission once: set up by
 * Hilt_MainActivity, read by MainActivity.checkRequestNotificationPermission.
 */
class CheckPushPermissionUsecase {
    lateinit var permissionChecker: PushRepository

    /** True while a check runs, so only one runs at a time. */
    lateinit var requesting: AtomicBoolean

    lateinit var pushSettings: StoreTask

    /** The enabled state, asked for once per instance (null until then). */
    var pushEnabled: Boolean? = null
}
