package com.evtalio.ai.feature.home

import com.evtalio.ai.web.CommonWebActivity

internal object OpenWebUrlObject : (String) -> Unit {
    override fun invoke(url: String) {
        CommonWebActivity.start(url, showShare = false)
    }
}
