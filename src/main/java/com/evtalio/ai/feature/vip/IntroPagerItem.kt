/*
 * Renders one page of an intro pager as a full-width image, picking the drawable by page index.
 */
package com.evtalio.ai.feature.vip

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

/**
 * 会员介绍轮播中的单页图片
 */
class IntroPagerItem(val images: List<Int>) {
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    fun PagerScope.Page(page: Int) {
        // page must be a valid index into images. The height is the width divided by the ratio, so
        // a page 332 dp wide is about 200 dp tall.
        Image(
            painter = painterResource(id = images[page]),
            contentDescription = "",
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1.6600986f)
        )
    }
}
