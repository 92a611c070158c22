/*
 * Draws the two cards of the profile-completion first step: a birthday picker and a gender
 * chooser, each a rounded dark panel with a white question title. Both report choices upward
 * through onValueChanged rather than holding the answer themselves. PeekGender shows a new
 * selection only once the caller passes the updated gender back in. PeekBirthday instead embeds a
 * classic Android picker view that keeps its own current value.
 */
package com.evtalio.ai.feature.user.feature.complete

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView

import com.zaldalor.businessbase.data.bean.UserInfo
import com.evtalio.ai.R
import com.evtalio.ai.base.clipRounded
import com.evtalio.ai.widget.birthday_picker.AppBirthdayPickerView
import com.th.android.widget.VerticalSpacer
import com.th.android.widget.HorizontalSpacer
import gender.GenderIconButton

/**
 * CompleteStep1Activity 中，Step1的选择生日和选择性别
 */
@Composable
fun PeekBirthday(birthday:String, onValueChanged: (String) ->Unit) {
    val context = LocalContext.current
    // remember has no keys, so the picker is built once and keeps the first birthday and callback
    // it was given; later values of either parameter are not pushed into it.
    val view = remember {
        AppBirthdayPickerView(context).apply {
            setValue(birthday)
            onValueChangeListener = onValueChanged
        }
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clipRounded(30f)
            .background(Color(0xFF2E2E2E))
            .padding(top = 20.dp, bottom = 19.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = "您的生日是？",
            color = Color.White,
            fontSize = 16.sp,
        )

        // Fixed 170dp area shared by the highlight band and the picker so that the band's center
        // lines up with the picker's vertical middle.
        Box(
            modifier = Modifier
                .padding(horizontal = 25.dp)
                .padding(top = 14.dp)
                .height(170.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            // Declared before the Row, so it is drawn underneath the picker; the 34dp band sits
            // centered in the 170dp box behind the picker's middle row.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Center)
                    .clipRounded(17f)
                    .background(Color(0xFF3A3A3A))
                    .height(34.dp)
            )
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // factory hands back the remembered view instead of creating one, so recomposition
                // reuses the same picker and its listener.
                AndroidView(
                    factory = { view },
                    modifier = Modifier
                        .height(170.dp)
                )
            }
        }
    }
}

@Composable
fun PeekGender(gender: Int?, onValueChanged: (Int) -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clipRounded(30f)
            .background(Color(0xFF2E2E2E))
            .padding(top = 20.dp, bottom = 25.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = "您的性别是？",
            color = Color.White,
            fontSize = 16.sp,
        )
        VerticalSpacer(height = 30.dp)
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Selection is derived purely from the gender argument, so a tap changes the highlight
            // only after the caller updates its state and recomposes with the new value.
            GenderIconButton(
                selected = UserInfo.isFemale(gender),
                selectedRes = R.drawable.ic_peek_gender_female_sel_white,
                unselectedRes = R.drawable.ic_peek_gender_female_unsel,
                modifier = Modifier
                    .width(80.dp)
                    .height(103.dp),
                contentDescription = "",
                onClick = { onValueChanged(UserInfo.SEX_FEMALE) }
            )
            // Fixed 50dp gap between the two 80dp-wide buttons.
            HorizontalSpacer(50.dp)
            // Emits UserInfo.SEX_MALE on every tap, even if male is already selected, so the
            // caller receives repeated identical values.
            GenderIconButton(
                selected = UserInfo.isMale(gender),
                selectedRes = R.drawable.ic_peek_gender_male_sel_white,
                unselectedRes = R.drawable.ic_peek_gender_male_unsel,
                modifier = Modifier
                    .width(80.dp)
                    .height(103.dp),
                contentDescription = "",
                onClick = { onValueChanged(UserInfo.SEX_MALE) }
            )
        }
    }
}
