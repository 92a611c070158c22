/*
 * Gets a LayoutInflater from a Context's system service, or from a View through its context.
 */
package com.zaldalor.sanjcore.ext

import android.content.Context
import android.view.LayoutInflater
import android.view.View

fun View.getInflater(): LayoutInflater {
    return context.getInflater()
}

fun Context.getInflater(): LayoutInflater {
    return getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
}
