/*
 * Paging parameters that default to page 1 with 20 items per page.
 */
package com.evtalio.ai.feature.food

import androidx.annotation.Keep

@Keep
data class PageReq(val currentPage: Int = 1, val pageSize: Int = 20)
