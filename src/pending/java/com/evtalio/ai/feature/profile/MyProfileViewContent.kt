/*
 * Lays out the profile editing screen: a title, then a rounded scrolling card, then a confirm
 * image. The card holds the avatar, a name input and labels for height, weight, gender and birth
 * date. Each label opens its picker dialog after seeding it with the current value and a callback.
 * A picked value comes back as a copy of the user info through onUserInfoUpdate. The screen keeps
 * no user data of its own, so the caller has to recompose it with the updated info.
 */
package com.evtalio.ai.feature.profile

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.zaldalor.businessbase.data.bean.UserInfo
import com.evtalio.ai.feature.mine.feature.my_avatar.MyAvatarActivity
import com.evtalio.ai.feature.profile.view.peek_birthday.PeekBirthdayDialog
import com.evtalio.ai.feature.profile.view.peek_gender.PeekGenderDialog
import com.evtalio.ai.feature.profile.view.peek_height.PeekHeightDialog
import com.evtalio.ai.feature.profile.view.peek_weight.PeekWeightDialog
import com.evtalio.ai.feature.user.component.UserAvatar
import titlebar.TitleBar
import com.th.android.widget.VerticalSpacer
import com.evtalio.ai.base.appClickable
import com.evtalio.ai.R
import logging.AppLogger

class MyProfileViewContent(
    private val onConfirm: () -> Unit,
    private val userInfo: UserInfo,
    private val context: Context,
    private val onUserInfoUpdate: (UserInfo) -> Unit,
    private val peekHeightDialog: PeekHeightDialog,
    private val peekWeightDialog: PeekWeightDialog,
    private val peekGenderDialog: PeekGenderDialog,
    private val peekBirthdayDialog: PeekBirthdayDialog
) {

    /**
     * Takes the parent ColumnScope so the card can use weight and fill the space between the title
     * and the confirm button.
     */
    @Composable
    operator fun invoke(scope: ColumnScope) {
        var peekHeightDialogShowing by remember { mutableStateOf(false) }
        var peekWeightDialogShowing by remember { mutableStateOf(false) }
        var peekGenderDialogShowing by remember { mutableStateOf(false) }
        var peekBirthdayDialogShowing by remember { mutableStateOf(false) }

        TitleBar("".toString())
        Spacer(Modifier.height(20.dp))
        // The scope's weight(1f) gives the card whatever height is left in the parent column.
        // Because verticalScroll comes after it, the card keeps that height and scrolls its
        // contents when they are taller.
        Box(
            modifier = with(scope) {
                Modifier
                    .padding(horizontal = 25.dp)
                    .clip(RoundedCornerShape(20.dp))
                    .background(Color(0xFF2B2B2B))
                    .fillMaxWidth()
                    .weight(1f)
            }.verticalScroll(rememberScrollState())
        ) {
            Column(
                modifier = Modifier.padding(20.dp)
            ){
                // The camera icon overrides the TopStart default with BottomEnd so it sits on the
                // avatar's corner.
                Box(
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    contentAlignment = Alignment.TopStart
                ) {
                    UserAvatar(userInfo, 90.dp, {
                        context.startActivity(Intent(context, MyAvatarActivity::class.java))
                    })
                    Image(
                        painterResource(R.drawable.ic_avatar_camera), "", Modifier.size(20.dp)
                            .align(Alignment.BottomEnd)
                            .appClickable { }
                    )
                }

                VerticalSpacer(15.dp)
                // Each edit produces a copy of userInfo with only the name replaced. The shown
                // text comes from userInfo, so it changes only after the caller passes the new
                // copy back.
                ProfileInput("".toString(), userInfo.userName){
                    onUserInfoUpdate(userInfo.copy(userName = it))
                }
                Spacer(Modifier.height(18.dp))

                ProfileLabel("".toString(),
                    userInfo.height.takeIf { it.isNullOrEmpty().not() }
                        ?.let {
                            try {
                                it.toFloat().toInt().toString()
                            }catch (e: Exception){
                                AppLogger.e(e)
                                ""
                            }
                        }?:""
                ) {
                    // The dialog is seeded with the raw stored height, not the truncated one.
                    peekHeightDialog.showingIndex.value = userInfo.height ?: ""
                    // The callback captures this composition's userInfo, so the copy it sends
                    // keeps the other fields as they were when the label was clicked.
                    peekHeightDialog.callback = {
                        onUserInfoUpdate(userInfo.copy(height = it))
                    }
                    peekHeightDialogShowing = true
                    peekHeightDialog.mPeekPanel.currentValue.value = userInfo.height ?: ""
                    peekHeightDialog.show()
                }
                Spacer(Modifier.height(18.dp))

                // Weight is shown exactly as stored, without the parsing that height gets.
                ProfileLabel("".toString(), userInfo.takeIf { it.weight.isNullOrEmpty().not() }?.let { "${userInfo.weight}"}?:"") {
                    peekWeightDialog.showingIndex.value = userInfo.weight ?: ""
                    peekWeightDialog.callback = { it2 ->
                        onUserInfoUpdate(userInfo.copy(weight = it2))
                    }
                    peekWeightDialogShowing = true
                    peekWeightDialog.mPeekPanel.currentValue.value = userInfo.weight ?: ""
                    peekWeightDialog.show()
                }
                Spacer(Modifier.height(18.dp))

                // The gender text comes from sexDesc, and the picker is preselected with the
                // current sex before it is shown.
                ProfileLabel("".toString(),  userInfo.sexDesc()) {
                    peekGenderDialog.selectGender(userInfo.sex)
                    peekGenderDialog.callback = { it2 ->
                        onUserInfoUpdate(userInfo.copy(sex = it2))
                    }
                    peekGenderDialogShowing = true
                    peekGenderDialog.selectGender(userInfo.sex)
                    peekGenderDialog.show()
                }
                Spacer(Modifier.height(VerticalSpacerLmoll))

                // Birth date goes to both the label and the dialog as stored, with null treated as
                // empty.
                ProfileLabel("".toString(), userInfo.birthDate ?: ""){
                    peekBirthdayDialog.showingIndex.value = userInfo.birthDate ?: ""
                    peekBirthdayDialog.callback = { it2 ->
                        onUserInfoUpdate(userInfo.copy(birthDate = it2))
                    }
                    peekBirthdayDialogShowing = true
                    peekBirthdayDialog.showingIndex.value = userInfo.birthDate ?: ""
                    peekBirthdayDialog.show()
                }
                VerticalSpacer(10.dp)
            }
        }

        Spacer(Modifier.height(20.dp))

        // The confirm image sits outside the scrolling card, so it stays visible below it. Tapping
        // it only runs onConfirm, since field changes are reported separately through
        // onUserInfoUpdate.
        Image(
            painterResource(R.drawable.ic_confirm_dark),
            "",
            Modifier.padding(horizontal = 25.dp)
                .fillMaxWidth()
                .appClickable {
                    onConfirm()
                }
        )
        Spacer(Modifier.height(40.dp))
    }
}
