/*
 * Builds the form screen for editing an AI role from small dark, rounded form widgets that share
 * the colour and size constants below. EditAiRoleView keeps no form text of its own: it reads
 * every field from editInfo and, on each keystroke, passes a copy with one field replaced to
 * onEditChange. The caller must therefore send that copy back in as the new editInfo, or the typed
 * text will not appear. FormItem puts a title above each widget. The only local state is the two
 * remembered dialog flags, which go to EditRoleContent.
 */
package com.evtalio.ai.feature.ai_partner_choice.feature.edit

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil3.compose.AsyncImage

import com.evtalio.ai.R
import com.evtalio.ai.base.clipRounded
import com.evtalio.ai.feature.ai_partner_choice.AiRole
import com.th.android.widget.VerticalSpacer
import app.widget.button.AppWhiteButton44 as WhiteButton44
import hint.AppHinText
import com.th.android.widget.HorizontalSpacer
import kotlin.text.isBlank as isEmptyInput

/**
 * Fixed height of ItemLabel and minimum height of ItemInput, so single-line rows from both line up
 * at the same size.
 */
val ItemHeight = 44.dp
val HintColor = Color(0xFF7C7C7C)
val HintTextSize = 14.sp
val BackgroundColor = Color(0xFF2B2B2B)

// 紧凑型TextField
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ItemInput(
    value: String,
    placeholder: String,
    minLines: Int = 1,
    maxLines: Int = minLines,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    onValueChange: (String) -> Unit
) {
    // The same source is given to both BasicTextField and DecorationBox, so the decoration sees
    // the field's focus and press state and picks its focused or unfocused colours.
    val interactionSource = remember { MutableInteractionSource() }// 添加 InteractionSource
    // maxLines defaults to minLines, so passing only minLines = 3 gives a box of exactly three
    // lines. Only maxLines == 1 makes it single-line, which is the case for every call in this
    // screen because they all use the defaults.
    val isSingleLine = maxLines == 1
    Column {
        // The modifier chain gives no padding, and the decoration's contentPadding is zero, so
        // text and placeholder start right at the rounded edge.
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier
                .fillMaxWidth()
                .clipRounded(12)
                .background(BackgroundColor)
                .heightIn(min = ItemHeight),
            textStyle = TextStyle(color = Color.White, fontSize = 13.sp),
            keyboardOptions = keyboardOptions,
            singleLine = isSingleLine,
            minLines = minLines,
            maxLines = maxLines,
            interactionSource = interactionSource,
            cursorBrush = SolidColor(Color.White),
            decorationBox = { innerTextField ->
                TextFieldDefaults.DecorationBox(
                    value = value,
                    innerTextField = innerTextField,
                    enabled = true,
                    singleLine = isSingleLine,
                    visualTransformation = VisualTransformation.None,
                    interactionSource = interactionSource,
                    placeholder = { Text(placeholder) },
                    contentPadding = PaddingValues(0.dp),
                    colors = TextFieldDefaults.colors(
                        focusedIndicatorColor = Color.Transparent,
                        unfocusedIndicatorColor = Color.Transparent,
                        focusedPlaceholderColor = HintColor,
                        unfocusedPlaceholderColor = HintColor,
                        unfocusedContainerColor = Color.Transparent,
                        focusedContainerColor = Color.Transparent,
                        disabledContainerColor = Color.Transparent
                    )
                )
            }
        )
    }
}

/**
 * Read-only row that looks like ItemInput but shows the value as one ellipsized line and takes no
 * input.
 */
@Composable
fun ItemLabel(
    placeholder: String, value: String,
) {
    // isEmptyInput is Kotlin's isBlank, so a value of only spaces, such as "  ", still counts as
    // empty and the placeholder is shown.
    val isPlaceholder = value.isEmptyInput()
    Column {
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(12.dp))
                .background(BackgroundColor)
                .padding(horizontal = 15.dp)
                .height(ItemHeight)
                .fillMaxWidth(),
            contentAlignment = Alignment.CenterStart
        ) {

            // When the value is blank and the placeholder is also "", the fallback text "请输入" is
            // shown in the hint colour.
            Text(
                text = if (isPlaceholder) placeholder.ifEmpty { "请输入" } else value,
                color = if (isPlaceholder) HintColor else Color.White,
                fontSize = HintTextSize, maxLines = 1, softWrap = false,
                overflow = TextOverflow.Ellipsis
            )
        }
    }
}

/**
 * Puts a white title above any content, with an optional 14 dp info icon after the title.
 */
@Composable
fun FormItem(
    titleText: String, showHelp: Boolean = false, content: @Composable () -> Unit
) {
    Column {
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
            Text(titleText, color = Color.White, fontSize = 16.sp, modifier = Modifier.padding(start = 5.dp))
            // The icon is only drawn and has no click handler or content description, so it adds
            // no behaviour.
            if (showHelp) {
                HorizontalSpacer(3.dp)
                Image(
                    painter = painterResource(id = R.drawable.ic_info),
                    contentDescription = null,
                    modifier = Modifier.size(14.dp)
                )
            }
        }
        // This 8 dp gap is the only space between the title and its content, so FormItem adds no
        // space below itself.
        VerticalSpacer(8.dp)
        content()
    }
}

@Composable
fun EditAiRoleView(
    aiRole: AiRole, editInfo: AiEditInfo,
    onEditChange: (AiEditInfo) -> Unit, onConfirm: () -> Unit,
) {
    // Each remembered flag lasts across recompositions but resets when this view leaves
    // composition. Each flag goes to its own EditRoleContent, so the two stay separate.
    val showMorePropertyDialog = remember { mutableStateOf(false) }
    val showRelationPropertyDialog = remember { mutableStateOf(false) }
    Column(
        Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        AppHinText("你的AI搭子，由你定义")
        AsyncImage(
            model = aiRole.aiAvatar,
            "",
            modifier = Modifier
                .size(128.dp)
                .align(Alignment.CenterHorizontally)
        )
        val scrollState = rememberScrollState()
        // weight(1f) sizes this scrolling form to the height left between the avatar and the
        // button, so the button stays visible and only the fields scroll.
        Column(modifier = Modifier.padding(bottom = 10.dp)
            .padding(horizontal = 30.dp)
            .weight(1f)
            .verticalScroll(scrollState),
            verticalArrangement = Arrangement.spacedBy(15.dp),
            horizontalAlignment = Alignment.Start
        ) {
            FormItem("搭子名称") {
                ItemInput(
                    value = editInfo.aiName,
                    placeholder = "请输入"
                ) {
                    // copy changes only aiName, so the other fields already in editInfo are kept.
                    onEditChange(editInfo.copy(aiName = it))
                }
            }
            FormItem("TA和你的关系") {
                // EditRoleContent returns a composable lambda, and the trailing () invokes it
                // right away inside this FormItem.
                EditRoleContent(editInfo, showRelationPropertyDialog, onEditChange, 2)()
            }
            FormItem("TA对你的昵称") {
                ItemInput(editInfo.userName, "TA怎么称呼你") {
                    onEditChange(editInfo.copy(userName = it))
                }
            }
            FormItem("TA的性格") {
                EditRoleContent(editInfo, showMorePropertyDialog, onEditChange, 3)()
            }
            FormItem("其他", showHelp = true) {
                ItemInput(
                    editInfo.extend, "请输入TA的人物背景"
                ) {
                    onEditChange(editInfo.copy(extend = it))
                }
            }
        }
        // onConfirm is passed straight through, so this view does not check the fields before the
        // caller acts.
        WhiteButton44("去聊天吧", Modifier.padding(horizontal = 30.dp), onClick = onConfirm)
        VerticalSpacer(50.dp)
    }
}
