/*
 * Implements a composable function of one argument whose body is chosen by mode. Mode 0 renders
 * the chat message list, mode 1 a dropdown anchor row with a selection popup, and mode 2 the meal
 * confirmation page. Any other mode renders the record calendar. The four untyped fields carry
 * each mode's data and callbacks and are cast on every call, so callers must pair them with the
 * matching mode and scope. In modes 1 and 2 the primary field is a boolean state that decides
 * whether the popup or the hint dialog is composed.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.evtalio.ai.feature.chat

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup

import app.widget.button.AppWhiteButton44 as whiteButton44
import v7.RecordCalendarView
import com.evtalio.ai.R
import com.evtalio.ai.feature.ai_partner_choice.feature.edit.ToggleStateAction
import com.evtalio.ai.feature.food.History
import com.evtalio.ai.feature.food.IFoodApi
import com.evtalio.ai.feature.food.addition.AdditionInfo
import com.evtalio.ai.feature.food.addition.ItemViewPopupContent
import com.evtalio.ai.feature.food.feature.review.SetFlagAction
import com.evtalio.ai.feature.food.feature.review.CardItem
import com.evtalio.ai.feature.food.feature.review.RecordCount
import com.evtalio.ai.feature.home.component.record_calendar.YM
import com.evtalio.ai.feature.home.component.record_calendar.YMD
import com.th.android.widget.VerticalSpacer
import com.evtalio.ai.feature.report.view.HintDialog
import app.chat.view.MsgListView
import com.evtalio.ai.feature.chat.model.IChatMsg
import com.th.android.widget.HorizontalSpacer
import titlebar.TitleBar

/**
 * Composable content body shared by several screens; [mode] selects which body is rendered.
 */
class ChatComposeLambda(
    val primary: Any?,
    val callback: (Any?) -> Any?,
    val secondary: Any?,
    val tertiary: Any?,
    val mode: Int,
) : @Composable (Any?) -> Unit {

    /**
     * Fixes mode 2 and moves its arguments into the slots that branch reads: flag becomes primary,
     * onEditRecord becomes callback, history becomes secondary and onNext becomes tertiary.
     */
    constructor(
        flag: MutableState<Boolean>,
        history: History?,
        onNext: () -> Any?,
        onEditRecord: (Any?) -> Any?,
    ) : this(flag, onEditRecord, history, onNext, 2)

    /**
     * Only modes 0 and 1 use the scope argument, casting it to ColumnScope and
     * ExposedDropdownMenuBoxScope; mode 2 and the calendar branch ignore it. A field or scope of
     * the wrong class fails with ClassCastException at its cast.
     */
    @Composable
    override fun invoke(scope: Any?) {
        val cb = callback
        val sec = secondary
        val first = primary
        val third = tertiary
        when (mode) {
            0 -> {
                val scopeT = scope as ColumnScope
                var modifier: Modifier = Modifier
                // weight exists only inside ColumnScope, so it is applied through the cast scope;
                // the list takes the leftover height, and the padding added next sits inside that
                // area.
                modifier = with(scopeT) { modifier.weight(1f) }
                modifier = modifier.fillMaxWidth().padding(horizontal = 30.dp).padding(vertical = 20.dp)
                // The secondary field is the edit-card handler, cast again below to the signature
                // MsgListView expects; callback becomes the save handler.
                val scrollAction = sec as (Any?, Any?) -> Any?
                val scrollState = third as LazyListState
                val messages = first as List<IChatMsg>
                MsgListView(
                    messages = messages,
                    modifier = modifier,
                    onSaveFoodCardClick = cb as (IChatMsg.ReceivedFoodCard) -> Unit,
                    onEditFoodCard = scrollAction as (List<*>, IChatMsg.ReceivedFoodCard) -> Unit,
                    state = scrollState,
                )
            }
            1 -> {
                val scopeT = scope as ExposedDropdownMenuBoxScope
                val flag = first as MutableState<Boolean>
                var rowModifier: Modifier = Modifier
                // Marks the row as the anchor the dropdown box positions its menu against.
                rowModifier = with(scopeT) { rowModifier.menuAnchor(MenuAnchorType.PrimaryEditable) }
                val addition = sec as AdditionInfo
                Row(
                    modifier = rowModifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The callback maps timesType to the label text and must return a String; a
                    // null timesType is sent as -1, so the call becomes cb(-1).
                    val label = cb.invoke(addition.timesType ?: -1) as String
                    Text(text = label, color = Color.White, fontSize = 12.sp)
                    HorizontalSpacer(2.5.dp)
                    Image(
                        painter = painterResource(R.drawable.ic_addtion_toggle),
                        contentDescription = "选择",
                        modifier = Modifier.size(14.dp),
                    )
                }
                // The popup exists only while the flag is true; the remembered dismiss action
                // stays one instance bound to this flag across recompositions.
                if (flag.value) {
                    val action = remember { ToggleStateAction(flag, 4) }
                    // The content is wrapped with a fixed key and gets the same flag, the tertiary
                    // selection callback and the current addition.
                    Popup(
                        alignment = Alignment.TopEnd,
                        onDismissRequest = action as () -> Unit,
                        content = rememberComposableLambda(
                            275291539,
                            true,
                            ItemViewPopupContent(flag, third as (AdditionInfo) -> Unit, addition),
                        ) as @Composable () -> Unit,
                    )
                }
            }
            2 -> {
                val flag = first as MutableState<Boolean>
                val history = sec as History?
                TitleBar("确认餐食")
                Column(modifier = Modifier.padding(horizontal = 25.dp)) {
                    VerticalSpacer(10.dp)
                    val removeAction = remember { SetFlagAction(flag, 0) }
                    RecordCount(history, removeAction as () -> Unit)
                    VerticalSpacer(6.dp)
                    var modifier: Modifier = Modifier
                    // Inside this Column's lambda weight needs no explicit scope; the scrolling
                    // area fills the height between the count header and the button.
                    modifier = modifier.weight(1f)
                    val scrollState = rememberScrollState()
                    Column(modifier = modifier.verticalScroll(scrollState)) {
                        VerticalSpacer(6.dp)
                        Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
                            // A null history or records list renders no cards; each record's
                            // CardItem reports through the callback field.
                            history?.records?.forEach { record ->
                                CardItem(record, cb as (History.Record.Item) -> Unit)
                            }
                        }
                    }
                    VerticalSpacer(20.dp)
                    // The tertiary field is the next-step callback; the wrapper drops its result
                    // for the button and is rebuilt only when onNext changes.
                    val onNext = third as () -> Any?
                    val nextAction = remember(onNext) { { onNext(); Unit } }
                    whiteButton44(text = "下一步", onClick = nextAction)
                    VerticalSpacer(50.dp)
                }
                // Composed after the page Column and only while the flag is true.
                if (flag.value) {
                    val confirmAction = remember { SetFlagAction(flag, 1) }
                    HintDialog(confirmAction as () -> Unit)
                }
            }
            else -> {
                // Reached for any mode other than 0, 1 or 2; the fields go in order as the
                // selected YMD, its handler, the calendar data and the YM handler.
                RecordCalendarView(
                    first as YMD,
                    cb as (YMD) -> Unit,
                    sec as IFoodApi.RecordCalendar,
                    third as (YM) -> Unit,
                )
            }
        }
    }
}
