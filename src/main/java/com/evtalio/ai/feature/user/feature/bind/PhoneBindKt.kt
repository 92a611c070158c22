/*
 * Entry composable for the phone binding screen: it takes the view model (by default from Hilt),
 * the account info and a back callback, and renders PhoneBindContent inside AppSafeArea along with
 * a shared error state.
 */
package com.evtalio.ai.feature.user.feature.bind

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import com.zaldalor.businessbase.data.bean.AccountInfo
import ui.safearea.AppSafeArea

@Composable
fun PhoneBind(
    vm: PhoneBindVM = hiltViewModel(),
    onBackAction: (Any?) -> Unit,
    info: AccountInfo
) {
    val ctx = LocalContext.current

    // Remembered so the error survives recomposition; typed Any? so it can hold values other than
    // strings.
    val errorMessage = remember { mutableStateOf<Any?>("") }

    AppSafeArea {
        PhoneBindContent(ctx, vm, info, onBackAction, errorMessage)
    }
}
