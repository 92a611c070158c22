/*
 * A one-argument function with two modes, set by which public constructor builds it. Upload mode
 * passes its stored view model, strings and callbacks together with the UploadVO argument to
 * startHuaWeiUpload. Calendar mode treats the argument as a LazyGridScope and adds one grid item
 * per date in items. The field names describe calendar mode; in upload mode the same fields carry
 * the upload arguments.
 */
package com.zaldalor.businessbase.base

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState
import com.zaldalor.businessbase.data.common.UploadVO
import com.evtalio.ai.component.rolling_digit.DigitSwitchCallback
import com.evtalio.ai.feature.home.component.record_calendar.YM
import com.evtalio.ai.feature.home.component.record_calendar.YMD
import com.evtalio.ai.feature.home.component.record_calendar.record_calendar_ItemContent
import com.evtalio.ai.feature.photo.CallbackDispatcher
import com.evtalio.ai.home.HomeDispatchFunction

class UploadGridAction private constructor(
    private val kind: Int,
    private val items: Any?,
    private val state: Any?,
    private val fromDate: Any?,
    private val toDate: Any?,
    private val list: Any?,
    private val onResult: (Any?) -> Any?,
) : (Any?) -> Any? {

    /**
     * Upload mode: state and fromDate hold strings and toDate a two-argument function, whatever
     * their names suggest.
     */
    constructor(
        items: UploadFileVM,
        state: String,
        fromDate: String,
        toDate: (Any?, Any?) -> Any?,
        onResult: (Any?) -> Any?,
        list: (Any?) -> Any?,
    ) : this(0, items, state, fromDate, toDate, list, onResult)

    /**
     * Calendar mode: the remaining fields hold the date list, selection state, the two YMD bounds,
     * a second date list and the result callback.
     */
    constructor(
        items: List<*>,
        state: MutableState<*>,
        fromDate: YMD,
        toDate: YMD,
        list: List<*>,
        onResult: (Any?) -> Any?,
    ) : this(1, items, state, fromDate, toDate, list, onResult)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> UploadFileVM.startHuaWeiUpload(
                items as UploadFileVM,
                state as String,
                fromDate as String,
                toDate as (Any?, Any?) -> Any?,
                onResult,
                list as (Any?) -> Any?,
                value as UploadVO,
            )
            else -> {
                val scope = value as LazyGridScope
                // The dispatcher combines the selection state with fromDate and feeds the key
                // function for each grid item.
                val dispatcher = CallbackDispatcher(state as MutableState<Any?>, fromDate as YMD)
                val itemList = items as List<*>
                // Registers one item per date; keys come from HomeDispatchFunction kind 1 and
                // content types from DigitSwitchCallback kind 7, and each item's content gets the
                // full lists, state, both dates and the result callback.
                scope.items(
                    itemList.size,
                    key = HomeDispatchFunction(1, dispatcher, itemList) as (Int) -> Any,
                    contentType = DigitSwitchCallback(itemList, 7),
                    itemContent = record_calendar_ItemContent(
                        itemList as List<YMD>,
                        state as MutableState<YM>,
                        toDate as YMD,
                        fromDate,
                        list as List<YMD>,
                        onResult as (YMD) -> Unit,
                    ),
                )
                // Returns Unit once the items are registered, because the grid composes them
                // lazily later.
                Unit
            }
        }
    }
}
