package com.evtalio.ai.web

/** Opens this url as a full web page (not dialog style); showTitleBar false hides the app's title bar. */
fun String.openWebPage(showTitleBar: Boolean = true) =
    WebLauncher.startWebActivity(this, false, !showTitleBar, false, null, 16)

/** Opens url with the title bar when [title]; a [seal]ed page is full screen, otherwise dialog style. */
fun openWebPage(url: String, title: Boolean = false, seal: Boolean = false) =
    WebLauncher.startWebActivity(url, false, !title, false, null, if (seal) 16 else 0)
