/*
 * Draws a dark rounded card with a service icon, a pill-shaped button showing the customer-service
 * phone number, a caption, and a QR image loaded from the config, followed by a second caption.
 * The phone number is read from the config once and used both as the button label and as an
 * argument to the click action. The button sits in a Box over a platform view of the same size.
 */
package contactus.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import coil3.compose.AsyncImage
import com.evtalio.ai.R
import com.evtalio.ai.base.AppFonts
import com.evtalio.ai.base.appClickable
import com.evtalio.ai.base.clipRounded
import com.evtalio.ai.feature.global.IGlobalApi.GlobalConfig
import com.evtalio.ai.feature.login.CommonActionHandler
import com.evtalio.ai.feature.vip.VipAction
import com.th.android.widget.HorizontalSpacer
import com.th.android.widget.VerticalSpacer

@Composable
fun ContactUsBaseView(
    config: GlobalConfig
) {
    // With no keys, this keeps the number from the first config passed in, so a later
    // recomposition with a different config still shows the old number.
    val phoneNumber = remember {
        config.customerServicePhoneNumber
    }
    val appContext = LocalContext.current
    Column(
        Modifier
            .fillMaxWidth()
            .clipRounded(30f)
            .background(Color(0xFF333333))
            .padding(top = 33.dp, bottom = 32.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(painterResource(R.drawable.ic_customer_service), "", Modifier.size(61.dp, 52.dp))
        VerticalSpacer(10.dp)
        // Both children are 178×40 dp with TopStart alignment, so the Row covers exactly the area
        // of the platform view.
        Box(Modifier, contentAlignment = Alignment.TopStart) {
            // Platform view drawn beneath the phone button
            AndroidView(remember { CommonActionHandler(27) } as (android.content.Context) -> android.view.View, modifier = Modifier.size(178.dp, 40.dp))
            // RoundedCornerShape(100) means 100 percent corners, which makes a full pill; the
            // click handler is remembered per appContext, so it is rebuilt only when the context
            // changes, and its invoke is passed as onClick.
            Row(
                Modifier
                    .size(178.dp, 40.dp)
                    .clip(RoundedCornerShape(100))
                    .appClickable(
                        onClick = (remember(appContext) { VipAction(6, phoneNumber, appContext) })::invoke
                    ),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(painterResource(R.drawable.ic_tel), "", Modifier.size(17.dp, 18.dp))
                HorizontalSpacer(6.27.dp)
                // The label is the remembered number, moved 1 dp above the Row's vertical centre.
                Text(
                    phoneNumber,
                    Modifier.offset(y = (-1).dp),
                    color = Color(0xFFFFFFFF),
                    fontSize = 20.sp,
                    fontFamily = AppFonts.regularFont
                )
            }
        }
        VerticalSpacer(5.dp)
        Text(
            "联系客服",
            color = Color(0xFF999999),
            fontSize = 14.sp,
            fontFamily = AppFonts.regularFont
        )
        VerticalSpacer(27.dp)
        // Coil loads the QR model; Crop fills the 150 dp square and trims images that are not
        // square before the corners are clipped.
        AsyncImage(
            model = config.customerServiceQrcode,
            contentDescription = "客服二维码",
            modifier = Modifier
                .size(150.dp)
                .clipRounded(12.5f),
            contentScale = ContentScale.Crop
        )
        VerticalSpacer(5.dp)
        Text(
            "扫码添加客服微信",
            color = Color(0xFF999999),
            fontSize = 14.sp,
            fontFamily = AppFonts.regularFont
        )
    }
}
