package com.evtalio.ai.feature.ai_partner_choice.feature.choice_role.component

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage
import com.evtalio.ai.feature.ai_partner_choice.AiRole

/**
 * One page of the role pager: the role's picture, filling the page.
 */
@Composable
fun AiRoleCardView(role: AiRole) {
    AsyncImage(
        model = role.aiPicture,
        contentDescription = role.aiName,
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.Fit,
    )
}
