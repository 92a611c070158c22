/*
 * Renders one saved address as a rounded dark card: name and phone on top, the area summary and
 * street detail below, then a row of set-default, edit and delete actions. The composable keeps no
 * state of its own. It reads address.isDefault during composition and passes every tap to the
 * matching callback. The caller must supply an updated Address and recompose for the card to
 * change.
 */
package addressitem

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.th.android.widget.HorizontalSpacer

import com.evtalio.ai.R
import com.evtalio.ai.feature.address.Address

import com.th.android.widget.VerticalSpacer

@Composable
fun AddressItemView(
    address: Address, onItemClick: () -> Unit,
    onSetDefaultClick: () -> Unit, onEditClick: () -> Unit, onDelClick: () -> Unit
) {
    // This flag picks the default icon and its spoken description, and it also sets the label
    // colour of all three action rows.
    val isDefaultState = address.isDefault
    // Modifier order matters here. Clip comes before background so the fill gets the rounded
    // corners. Padding comes before clickable, so only the area inside the 18dp margin reacts to
    // onItemClick.
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(20.dp))
            .background(Color(0xFF3C3C3C))
            .padding(18.dp)
            .clickable(onClick = onItemClick),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Text(text = address.username, color = Color.White, fontSize = 16.sp)
            Spacer(modifier = Modifier.width(12.dp))
            Text(text = address.phoneNo, color = Color.White, fontSize = 14.sp)
        }
        VerticalSpacer(12.dp)
        // The area summary and the detail are joined with no separator, so any spacing has to come
        // from the strings themselves.
        Text(
            text = (address.areaBriefDesc() + address.detail),
            color = Color(0xFF7C7C7C), fontSize = 14.sp
        )
        VerticalSpacer(19.dp)
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Row(
                modifier = Modifier.clickable(onClick = onSetDefaultClick),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // The content description switches between "是" and "不是", so a screen reader
                // reports whether this address is currently the default, not just the icon's
                // purpose.
                Image(
                    painter = painterResource(
                        if (isDefaultState) R.drawable.ic_address_default
                        else R.drawable.ic_address_not_default
                    ), contentDescription = "默认地址提示，目前" + (
                            if (isDefaultState) "是"
                            else "不是"
                            ) + "默认地址",
                    modifier = Modifier
                        .width(15.dp)
                        .height(15.dp),
                    contentScale = ContentScale.FillBounds
                )
                HorizontalSpacer(10.dp)
                // The label text is the same in both states; only its colour changes, white when
                // default and light grey otherwise.
                Text(
                    text = "默认地址",
                    color = if (isDefaultState) Color.White
                    else Color(0xFFD2D2D2)
                )
            }
            // This weighted spacer takes all leftover width in the Row, which pushes edit and
            // delete to the right edge and keeps set-default on the left.
            Spacer(modifier = Modifier.weight(1f))
            Row(
                modifier = Modifier.clickable(onClick = onEditClick),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_address_edit),
                    contentDescription = "编辑",
                    modifier = Modifier
                        .width(15.dp)
                        .height(15.dp),
                    contentScale = ContentScale.FillBounds
                )
                HorizontalSpacer(5.dp)
                // Like the default label, this colour follows isDefaultState. The edit row stays
                // clickable in either state.
                Text(
                    text = "编辑",
                    color = if (isDefaultState) Color.White else Color(0xFFD2D2D2)
                )
            }
            HorizontalSpacer(16.dp)
            // The tap goes straight to onDelClick with no confirmation step inside this card; any
            // prompt or removal is left to the caller.
            Row(
                modifier = Modifier.clickable(onClick = onDelClick),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_address_del),
                    contentDescription = "删除",
                    modifier = Modifier
                        .width(15.dp)
                        .height(15.dp),
                    contentScale = ContentScale.FillBounds
                )
                HorizontalSpacer(5.dp)
                Text(
                    text = "删除",
                    color = if (isDefaultState) Color.White else Color(0xFFD2D2D2)
                )
            }
        }
    }
}
