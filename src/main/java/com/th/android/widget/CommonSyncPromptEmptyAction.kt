package com.th.android.widget

/**
 * 空操作回调
 */
val CommonSyncPromptEmptyAction: () -> Unit = {}
