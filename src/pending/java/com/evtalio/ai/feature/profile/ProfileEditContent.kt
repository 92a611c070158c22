/*
 * Lays out the profile edit screen inside a caller's ColumnScope. It shows a title, then a
 * scrollable rounded card holding the avatar, the name row and four picker rows for height,
 * weight, gender and birthday, then a confirm image. The class holds the current UserInfo and
 * onInfoChange. Each row's handler is remembered with userInfo among its keys, so when the caller
 * passes a new UserInfo the handlers are rebuilt and capture it. Edited values leave through
 * onInfoChange and are not written back into userInfo here.
 */
package com.evtalio.ai.feature.profile

import android.content.Context

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import avatar.UserAvatar
import com.zaldalor.businessbase.base.DeferredTask
import com.zaldalor.businessbase.data.bean.UserInfo
import com.evtalio.ai.R
import com.evtalio.ai.base.appClickable
import com.evtalio.ai.base.roundedCorner
import com.evtalio.ai.feature.mine.MineNavigationAction
import com.evtalio.ai.feature.profile.view.peek_birthday.PeekBirthdayDialog
import com.evtalio.ai.feature.profile.view.peek_gender.PeekGenderDialog
import com.evtalio.ai.feature.profile.view.peek_height.PeekHeightDialog
import com.evtalio.ai.feature.profile.view.peek_weight.PeekWeightDialog
import com.th.android.widget.VerticalSpacer
import logging.AppLogger
import titlebar.TitleBar

class ProfileEditContent(
    val onConfirm: () -> Unit,
    val userInfo: UserInfo,
    val onInfoChange: (UserInfo) -> Unit,
    val heightDialog: PeekHeightDialog,
    val weightDialog: PeekWeightDialog,
    val genderDialog: PeekGenderDialog,
    val birthdayDialog: PeekBirthdayDialog,
    val context: Context,
) {
    /**
     * Needs a ColumnScope because the card uses weight(1f). The card takes the height left after
     * the title, the spacers and the confirm image are measured.
     */
    @Composable
    operator fun invoke(scope: ColumnScope) {
        with(scope) {
            // There is one flag per picker. They have no keys, so they survive userInfo changes
            // and reset only when this content leaves the composition. Each flag is handed to its
            // row's DeferredTask.
            val heightPeekVisible = remember { mutableStateOf(false) }
            val weightPeekVisible = remember { mutableStateOf(false) }
            val genderPeekVisible = remember { mutableStateOf(false) }
            val birthdayPeekVisible = remember { mutableStateOf(false) }

            TitleBar("个人档案")
            Spacer(modifier = Modifier.height(20.dp))
            // verticalScroll comes after weight, so the scroll viewport is the weighted height and
            // tall content scrolls inside the card instead of pushing the confirm image off
            // screen.
            Box(
                modifier = Modifier
                    .padding(horizontal = 25.dp)
                    .roundedCorner(20.dp)
                    .background(color = Color(0xFF2B2B2B))
                    .fillMaxWidth()
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
            ) {
                Column(
                    modifier = Modifier.padding(all = 20.dp)
                ) {
                    Box(
                        modifier = Modifier.align(alignment = Alignment.CenterHorizontally)
                    ) {
                        // The avatar's click handler is rebuilt only when context changes.
                        UserAvatar(userInfo, 90.dp, remember(context) { ProfileClickAction(context, 2) })
                        // The camera badge sits on the avatar's bottom-end corner. Its handler is
                        // remembered with no key, so it is created once per composition.
                        Image(
                            painter = painterResource(R.drawable.ic_avatar_camera),
                            contentDescription = "拍照",
                            modifier = Modifier
                                .size(20.dp)
                                .align(Alignment.BottomEnd)
                                .appClickable(onClick = remember { MineNavigationAction(5) })
                        )
                    }
                    VerticalSpacer(15.dp)
                    // Name edits use UserInfoUpdater kind 4, which falls to its else branch and
                    // yields a trimmed name of at most 12 characters.
                    UserNameRow(
                        userInfo.userName,
                        remember(onInfoChange, userInfo) { UserInfoUpdater(onInfoChange, userInfo, 4) }
                    )
                    Spacer(modifier = Modifier.height(18.dp))
                    // Height is stored as a decimal string and shown as whole centimetres
                    val userHeight = userInfo.height
                    // toInt truncates rather than rounds. "175.9" becomes "175cm", a null or empty
                    // value gives "", and "abc" makes toFloat throw, which is logged and shows "".
                    val heightText = if (userHeight.isNullOrEmpty()) {
                        ""
                    } else {
                        try {
                            "${userHeight.toFloat().toInt()}cm"
                        } catch (e: Exception) {
                            AppLogger.e(e)
                            ""
                        }
                    }
                    ProfileItemRow(
                        "您的身高",
                        heightText,
                        remember(heightDialog, userInfo, onInfoChange) {
                            // The visibility flag is passed in but is not a remember key, so the
                            // rebuilt task reuses the same flag state when userInfo changes.
                            DeferredTask(heightDialog, userInfo, heightPeekVisible, onInfoChange, 2)
                        }
                    )
                    Spacer(modifier = Modifier.height(18.dp))
                    // Weight is not parsed: "62.5" is shown as "62.5kg", while a null or empty
                    // value shows nothing.
                    val weightText = if (userInfo.weight.isNullOrEmpty()) "" else "${userInfo.weight}kg"
                    ProfileItemRow(
                        "您的体重",
                        weightText,
                        remember(weightDialog, userInfo, onInfoChange) {
                            DeferredTask(weightDialog, userInfo, weightPeekVisible, onInfoChange, 3)
                        }
                    )
                    Spacer(modifier = Modifier.height(18.dp))
                    // The gender text comes straight from sexDesc on the current userInfo.
                    ProfileItemRow(
                        "您的性别",
                        userInfo.sexDesc(),
                        remember(genderDialog, userInfo, onInfoChange) {
                            DeferredTask(genderDialog, userInfo, genderPeekVisible, onInfoChange, 4)
                        }
                    )
                    Spacer(modifier = Modifier.height(ProfileItemSpacing))
                    // A null birth date shows as an empty value.
                    ProfileItemRow(
                        "您的生日",
                        userInfo.birthDate ?: "",
                        remember(birthdayDialog, userInfo, onInfoChange) {
                            DeferredTask(birthdayDialog, userInfo, birthdayPeekVisible, onInfoChange, 5)
                        }
                    )
                    VerticalSpacer(10.dp)
                }
            }
            Spacer(modifier = Modifier.height(20.dp))
            // The confirm handler is rebuilt only when onConfirm changes. The image spans the
            // width minus the 25.dp side padding, matching the card above.
            Image(
                painter = painterResource(R.drawable.ic_confirm_dark),
                contentDescription = "确定按钮",
                modifier = Modifier
                    .padding(horizontal = 25.dp)
                    .fillMaxWidth()
                    .appClickable(onClick = remember(onConfirm) { ProfileClickAction(onConfirm, 1) })
            )
            Spacer(modifier = Modifier.height(40.dp))
        }
    }
}
