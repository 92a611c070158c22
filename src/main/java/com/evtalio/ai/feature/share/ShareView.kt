package com.evtalio.ai.feature.share

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evtalio.ai.base.AppText
import com.zaldalor.businessbase.R

/**
 * The two share targets (WeChat chat, Moments) side by side, with the share dialog's icons.
 */
@Composable
fun ShareView(onWechatShareClick: () -> Unit, onMomentShareClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 20.dp),
        horizontalArrangement = Arrangement.SpaceEvenly
    ) {
        ShareTarget(R.drawable.base_common_share_wx_session_icon, "微信好友", onWechatShareClick)
        ShareTarget(R.drawable.base_common_share_moments_icon, "朋友圈", onMomentShareClick)
    }
}

/**
 * The share sheet from the bottom: the share targets and a cancel button; dismissRequest closes it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ShareDialog(dismissRequest: () -> Unit, onWechatShareClick: () -> Unit, onMomentShareClick: () -> Unit) {
    ModalBottomSheet(
        onDismissRequest = dismissRequest,
        sheetState = rememberModalBottomSheetState(true),
        containerColor = Color.White,
        dragHandle = null
    ) {
        Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
            ShareView(onWechatShareClick, onMomentShareClick)
            Image(
                painter = painterResource(R.drawable.ic_share_cancel),
                contentDescription = "取消",
                modifier = Modifier.padding(bottom = 20.dp).size(48.dp).clickable(onClick = dismissRequest)
            )
        }
    }
}

@Composable
private fun ShareTarget(icon: Int, label: String, onClick: () -> Unit) {
    Column(
        modifier = Modifier.clickable(onClick = onClick),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(painter = painterResource(icon), contentDescription = label, modifier = Modifier.size(48.dp))
        AppText(label, modifier = Modifier.padding(top = 8.dp), color = Color(0xFF333333), fontSize = 12.sp)
    }
}
