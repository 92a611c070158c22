package com.evtalio.ai.feature.user.component

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import coil3.compose.AsyncImage
import com.zaldalor.businessbase.data.bean.UserInfo
import com.evtalio.ai.R
import com.evtalio.ai.base.appClickable

/**
 * The user's round avatar. Without user info or an avatar url it shows the default avatar; a tap
 * runs onClick.
 */
@Composable
fun UserAvatar(userInfo: UserInfo?, size: Dp, onClick: () -> Unit) {
    val clickAction = remember(onClick) { UserAvatarClickAction(onClick) }
    AsyncImage(
        model = userInfo?.avatar,
        contentDescription = "头像",
        modifier = Modifier
            .size(size)
            .clip(CircleShape)
            .appClickable(onClick = clickAction),
        placeholder = painterResource(R.drawable.ic_default_avatar),
        error = painterResource(R.drawable.ic_default_avatar),
        fallback = painterResource(R.drawable.ic_default_avatar),
        contentScale = ContentScale.Crop,
    )
}
