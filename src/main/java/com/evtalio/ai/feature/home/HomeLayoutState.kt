package com.evtalio.ai.feature.home

/** Layout values of the home screen measured at run time (ResultMapper case 24 writes them). */
object HomeLayoutState {
    /** Vertical centre, in window pixels, of the measured home item. */
    var centerY: Float = 0f
}
