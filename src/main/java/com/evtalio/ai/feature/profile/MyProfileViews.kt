/*
 * Builds the profile editing screen inside a safe-area container: a header with back and save, a
 * free-text nickname field, and four tap-to-pick rows for height, weight, gender and birth date.
 * The screen keeps no copy of the user data. Every edit leaves through onUserInfoUpdate as a
 * changed copy of the UserInfo passed in, and the screen only shows the change once the caller
 * passes the new object back. Each picker row opens a dialog that is created once and given a
 * fresh callback on every tap, while saving is left to onConfirm.
 */
package com.evtalio.ai.feature.profile

import android.app.Activity
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.size
import androidx.compose.ui.res.painterResource
import java.util.Locale
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zaldalor.businessbase.data.bean.UserInfo
import com.evtalio.ai.base.appClickable
import com.evtalio.ai.feature.profile.view.peek_birthday.PeekBirthdayDialog
import com.evtalio.ai.feature.profile.view.peek_gender.PeekGenderDialog
import com.evtalio.ai.feature.profile.view.peek_height.PeekHeightDialog
import com.evtalio.ai.feature.profile.view.peek_weight.PeekWeightDialog
import ui.safearea.AppSafeArea

/**
 * Both the nickname field and each picker row use this height, so they line up.
 */
val fieldHeight = 36.dp
/**
 * Gap between a title and the field beneath it, shared by ProfileInput and ProfileLabel.
 */
val labelSpacing = 7.dp
val paddingLarge = 18.dp

@Composable
fun MyProfileView(
    userInfo: UserInfo,
    onUserInfoUpdate: (UserInfo) -> Unit,
    onConfirm: () -> Unit
) {
    val context = LocalContext.current
    // remember without keys builds each dialog once while this composable stays in the
    // composition. Recompositions caused by edits therefore reuse the same dialog instance.
    val heightDialog = remember { PeekHeightDialog(context) }
    val weightDialog = remember { PeekWeightDialog(context) }
    val genderDialog = remember { PeekGenderDialog(context) }
    val birthdayDialog = remember { PeekBirthdayDialog(context) }

    AppSafeArea(
        content = {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 15.dp)
            ) {
                UserHead(title = "我的资料", onConfirm = onConfirm)
                Spacer(modifier = Modifier.height(15.dp))
                Text(
                    text = "编辑资料",
                    color = Color.White,
                    fontSize = 18.sp,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 20.dp)
                )
                // A null userName shows as an empty field. Each keystroke sends a copy of userInfo
                // with the new name, so the visible text only changes after the caller feeds the
                // updated UserInfo back in.
                ProfileInput(value = userInfo.userName ?: "") { v ->
                    onUserInfoUpdate(userInfo.copy(userName = v))
                }
                Spacer(modifier = Modifier.height(15.dp))
                // A null height shows as "0cm", a stored "170" becomes "170.0cm", and a
                // non-numeric string appears unchanged before the unit.
                ProfileLabel(
                    label = "身高",
                    value = "${userInfo.height?.let { formatHeight1dp(it) } ?: 0}cm"
                ) {
                    // The callback is set at tap time rather than when the dialog is built, so it
                    // captures the userInfo of the current composition instead of a stale one. The
                    // last argument differs for each dialog: 3 here, 1 for weight, 2 for gender
                    // and 0 for birthday.
                    heightDialog.callback = UserInfoUpdater(onUserInfoUpdate, userInfo, 3)
                    heightDialog.show()
                }
                Spacer(modifier = Modifier.height(15.dp))
                // Weight uses the same one-decimal formatting as height, so "65" shows as "65.0kg"
                // and a null weight as "0kg".
                ProfileLabel(
                    label = "体重",
                    value = "${userInfo.weight?.let { formatHeight1dp(it) } ?: 0}kg"
                ) {
                    weightDialog.callback = UserInfoUpdater(onUserInfoUpdate, userInfo, 1)
                    weightDialog.show()
                }
                Spacer(modifier = Modifier.height(15.dp))
                // Only sex == 1 shows 男; any other value, null included, shows 女.
                ProfileLabel(
                    label = "性别",
                    value = if (userInfo.sex == 1) "男" else "女"
                ) {
                    genderDialog.callback = UserInfoUpdater(onUserInfoUpdate, userInfo, 2)
                    genderDialog.show()
                }
                Spacer(modifier = Modifier.height(15.dp))
                // A null birthDate becomes an empty string, which makes ProfileLabel show its grey
                // placeholder.
                ProfileLabel(
                    label = "出生日期",
                    value = userInfo.birthDate ?: ""
                ) {
                    birthdayDialog.callback = UserInfoUpdater(onUserInfoUpdate, userInfo, 0)
                    birthdayDialog.show()
                }
            }
        }
    )
}

/**
 * Nickname field: a controlled BasicTextField limited to one line, whose text is always the value
 * passed in, drawn with InputFieldLambda variant 0.
 */
@Composable
fun ProfileInput(
    value: String,
    onValueChange: (String) -> Unit,
) {
    // The same interaction source goes to the text field and to its decoration box, so the
    // outlined container sees the field's focus and press events.
    val interactionSource = remember { MutableInteractionSource() }
    Column {
        Text(
            text = "昵称",
            color = Color.White,
            fontSize = 16.sp
        )
        Spacer(modifier = Modifier.height(labelSpacing))
        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier
                .fillMaxWidth()
                .height(fieldHeight),
            textStyle = TextStyle(
                color = Color.White,
                fontSize = 13.sp
            ),
            maxLines = 1,
            interactionSource = interactionSource,
            cursorBrush = SolidColor(Color.White),
            decorationBox = { innerTextField ->
                InputFieldLambda(value, interactionSource, 0)(innerTextField)
            }
        )
    }
}

/**
 * A read-only row styled like an input. It shows the value or a placeholder, calls onClick when
 * tapped, and draws a white border while it holds focus.
 */
@Composable
fun ProfileLabel(
    label: String,
    value: String,
    onClick: () -> Unit
) {
    val focusRequester = remember { FocusRequester() }
    val focused = remember { mutableStateOf(false) }
    // Only an empty string counts as missing. The height and weight rows always have text such as
    // "0cm", so in MyProfileView only the birth date row can show the placeholder.
    val isPlaceholderVisible = value.isEmpty()

    Column {
        // 标题
        Title(text = label)
        Spacer(modifier = Modifier.height(labelSpacing))

        // 输入框
        Box(
            modifier = Modifier
                .border(
                    width = 1.dp,
                    color = if (focused.value) {
                        Color.White
                    } else {
                        Color(0xFF454545)
                    },
                    shape = RoundedCornerShape(10.dp)
                )
                .appClickable {
                    // Focus is requested before onClick, so the border has already switched to
                    // white when the picker opens.
                    focusRequester.requestFocus()
                    onClick()
                }
                .focusRequester(focusRequester)
                .onFocusChanged { focused.value = it.isFocused }
                .focusable()
                .padding(horizontal = 15.dp)
                .height(fieldHeight)
                .fillMaxWidth(),
            contentAlignment = Alignment.CenterStart
        ) {

            Text(
                text = if (isPlaceholderVisible) {
                    "请输入"
                } else {
                    value
                },
                color = if (isPlaceholderVisible) {
                    Color(0xFF7C7C7C)
                } else {
                    Color.White
                }
            )
        }
    }
}

/**
 * Same text style as the nickname label in ProfileInput; it titles each picker row.
 */
@Composable
fun Title(
    text: String
) {
    Text(
        text = text,
        color = Color.White,
        fontSize = 16.sp
    )
}

/**
 * Header of the profile page: back closes the page, the title sits in the middle and "保存" runs
 * onConfirm.
 */
@Composable
fun UserHead(title: String, onConfirm: () -> Unit) {
    val context = LocalContext.current
    Box(modifier = Modifier.fillMaxWidth().height(44.dp)) {
        // Back closes the page only when the composition's context is an Activity; for any other
        // context the tap does nothing.
        Image(
            painter = painterResource(com.zaldalor.businessbase.R.drawable.ic_title_back),
            contentDescription = "返回",
            modifier = Modifier
                .align(Alignment.CenterStart)
                .size(24.dp)
                .appClickable { (context as? Activity)?.finish() }
        )
        Text(text = title, color = Color.White, fontSize = 18.sp, modifier = Modifier.align(Alignment.Center))
        // The save text does nothing itself beyond calling onConfirm. Persisting the edited
        // UserInfo is up to the caller.
        Text(
            text = "保存",
            color = Color.White,
            fontSize = 16.sp,
            modifier = Modifier.align(Alignment.CenterEnd).appClickable(onClick = onConfirm)
        )
    }
}

/**
 * Shows a stored height or weight with one decimal place, e.g. "170" as "170.0"; text that is not
 * a number is shown as it is.
 */
fun formatHeight1dp(value: String): String =
    value.toFloatOrNull()?.let { String.format(Locale.getDefault(), "%.1f", it) } ?: value
