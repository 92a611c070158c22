/*
 * Renders a clickable VIP badge for a user profile. Subscribed users see a tier image chosen from
 * the UserInfo flags. Other users see white prompt text followed by an arrow icon. In both cases
 * the whole box runs a RoleNavigationAction built from the current context.
 */
package app.mine.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.zaldalor.businessbase.data.bean.UserInfo
import com.evtalio.ai.R
import com.evtalio.ai.base.AppMediumText
import com.evtalio.ai.base.appClickable
import com.evtalio.ai.feature.ai_partner_choice.feature.choice_role.component.RoleNavigationAction
import com.th.android.widget.HorizontalSpacer

@Composable
fun VipInfo(info: UserInfo) {
    val context = LocalContext.current
    // The action is remembered per context, so recomposition reuses one instance. Its invoke
    // reference becomes the click handler for both the tier image and the prompt.
    Box(
        modifier = Modifier.appClickable(onClick = (remember(context) { RoleNavigationAction(context, 5) })::invoke),
        contentAlignment = Alignment.TopStart
    ) {
        if (info.isVip) {
            // Flags are tested in week, month, year order, so the first true one wins. If isVip is
            // set but none of the three match, drawable is null and nothing is drawn inside the
            // box.
            val (drawable, text) = when {
                info.isVipWeek -> R.drawable.ic_vip_month to "周卡会员"
                info.isVipMonth -> R.drawable.ic_vip_month to "月卡会员"
                info.isVipYear -> R.drawable.ic_vip_year to "年卡会员"
                else -> null to ""
            }
            drawable?.let {
                Image(
                    painter = painterResource(it),
                    contentDescription = text,
                )
            }
        } else {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                AppMediumText(text = "开启会员", color = Color.White, fontSize = 12.sp)
                HorizontalSpacer(3.dp)
                Image(
                    painter = painterResource(R.drawable.ic_vip_next),
                    contentDescription = ""
                )
            }
        }
    }
}
