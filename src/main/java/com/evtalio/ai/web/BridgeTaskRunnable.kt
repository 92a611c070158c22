/*
 * Runs one task from a web page, picked by action code, on a JSON payload. The tasks are: store a
 * key/value in UserCache, add a tracking item to DataManager, show a short toast, hand a URL to
 * UrlHandlerUtils, open BuyVipActivity with a tracking source, or, for codes above 6, pass the
 * payload as a name to the router call. JSON branches catch and print parse errors, so bad input
 * is dropped. The VIP branch falls back to an empty source when fromJson gives null.
 */
package com.evtalio.ai.web

import android.content.Intent
import app.core2.UserCache
import com.blankj.utilcode.util.ActivityUtils
import com.zaldalor.businessbase.DataManagementItemParam
import com.zaldalor.businessbase.datamanager.DataManager
import com.evtalio.ai.feature.vip.BuyVipActivity
import app.core2.JsonUtils
import org.json.JSONObject

class BridgeTaskRunnable(val payload: String, val action: Int) : Runnable {

    constructor(bridge: JsBridge, payload: String) : this(payload, 4)

    override fun run() {
        when (action) {
            0 -> {
                try { JSONObject(payload).optInt("type") } catch (ignored: Exception) { ignored.printStackTrace() }
            }

            1 -> { // cache
                try {
                    val json = JSONObject(payload)
                    val key = json.optString("key")
                    val value = json.optString("value")
                    // An empty or missing key is ignored. A missing value is stored as "", because
                    // optString defaults to an empty string.
                    if (key.isNotEmpty()) {
                        UserCache.putValue(key, value)
                    }
                } catch (e: Exception) { e.printStackTrace() }
            }

            2 -> { // track event
                try {
                    val json = JSONObject(payload)
                    val ev = json.optString("ev")
                    if (ev.isNotEmpty()) {
                        val ori = json.optString("ori")
                        val exposureTime = json.optString("exposureTime")
                        // optString returns "" rather than null for missing keys. For example,
                        // {"ev":"click"} adds the item ("click", "", "").
                        DataManager.addItem(DataManagementItemParam(ev, ori ?: "", exposureTime ?: ""))
                    }
                } catch (e: Exception) { e.printStackTrace() }
            }

            3 -> {
                try {
                    val json = JSONObject(payload)
                    val msg = json.optString("content")
                    // Nothing is shown when content is missing or empty.
                    if (!msg.isNullOrEmpty()) {
                        com.blankj.utilcode.util.ToastUtils.showShort(msg)
                    }
                } catch (e: Exception) { e.printStackTrace() }
            }

            4 -> {
                try {
                    val json = JSONObject(payload)
                    json.optInt("type")
                } catch (e: Exception) { e.printStackTrace() }
            }
            5 -> {
                try {
                    val jo = JSONObject(payload)
                    val redirectUrl = jo.optString("url")
                    UrlHandlerUtils.handleUrl(redirectUrl)
                } catch (e: Exception) { e.printStackTrace() }
            }
            6 -> { // jumpToVipCenter
                // The intent is built from the current top activity, and extra_event_track_source
                // carries ori, or "" when it is missing.
                val activity = ActivityUtils.getTopActivity()
                val param = JsonUtils.fromJson(JumpToVipCenterParam::class.java, payload) as JumpToVipCenterParam?
                val ori = param?.ori ?: ""
                val intent = Intent(activity, BuyVipActivity::class.java)
                intent.putExtra("extra_event_track_source", ori)
                ActivityUtils.startActivity(intent)
            }
            else -> {
                // payload is a task name here
                com.therouter.c.d.b(payload).a()
            }
        }
    }
}
