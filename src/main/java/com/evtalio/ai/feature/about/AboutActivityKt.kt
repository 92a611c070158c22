/*
 * Draws the about page in Compose and turns the view model's version-check result into the state
 * of the update row. AboutActivityScreen observes AboutVM.state as LiveData and casts it to
 * VersionCheckVO. It then passes MenuItemCheckUpdate a three-way flag: null before any result
 * arrives, true when the result is not the latest version, and false otherwise. The row's click
 * reaches VersionUpdateChecker.checkAndShow only when that flag is true. The click handler reads
 * state again at tap time instead of using the value captured during composition.
 */
package com.evtalio.ai.feature.about

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.evtalio.ai.R
import com.evtalio.ai.base.appClickable
import com.evtalio.ai.base.clipRounded
import theme.TextSizes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.livedata.observeAsState
import app.about.component.AboutMenuItem
import app.update.VersionUpdateChecker
import com.blankj.utilcode.util.AppUtils
import com.evtalio.ai.data.VersionCheckVO
import coil3.disk.j
import titlebar.TitleBar
import ui.safearea.AppSafeArea

@Composable
fun MenuItemCheckUpdate(hasUpdate: Boolean?, onClick: () -> Unit){
    // remember keeps the same interaction source across recompositions instead of creating a new
    // one on every redraw.
    val interactionSource = remember { MutableInteractionSource() }
    // The modifier always accepts the tap, but onClick runs only when hasUpdate is exactly true.
    // Both null (no result yet) and false ignore the tap.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clipRounded(12)
            .background(Color(0xFF2B2B2B))
            .padding(horizontal = 20.dp, vertical = 15.dp)
            .appClickable(interactionSource = interactionSource, onClick = { if (hasUpdate == true) onClick() }),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            modifier = Modifier.size(30.dp),
            painter = painterResource(id = R.drawable.ic_menu_item_version),
            contentDescription = "菜单版本更新"
        )
        Spacer(modifier = Modifier.width(10.dp))
        // weight(1f) lets the title take all the remaining width, which pushes the status text and
        // the arrow to the row's right edge.
        Text(
            modifier = Modifier.weight(1f),
            text = "版本更新",
            color = Color.White,
            fontSize = TextSizes.menuTitle,
        )
        // While hasUpdate is null, neither status text is drawn. Until the first check result
        // arrives, the row shows only the icon, title and arrow.
        if (hasUpdate == false) {
            Text(
                text = "当前为最新版本",
                color = Color(0xFF7C7C7C),
                fontSize = 13.sp
            )
        }
        if (hasUpdate == true) {
            Text(
                text = "立即更新",
                color = Color.White,
                fontSize = 16.sp
            )
        }
        Spacer(modifier = Modifier.width(12.dp))
        Image(
            modifier = Modifier.size(width = 8.dp, height = 14.dp),
            painter = painterResource(R.drawable.ic_abount_menu_item_next),
            contentDescription = "下一步icon"
        )
    }
}

/**
 * The about page: logo, version, the agreement / privacy / algorithm-filing pages and the version
 * check row, which offers the update only when the last check found a newer version.
 */
@Composable
fun AboutActivityScreen(viewModel: AboutVM) {
    AppSafeArea {
        // observeAsState starts from the LiveData's current value, which AboutVM initialises to
        // null, so the first frames compose with no version result.
        val state = viewModel.state.observeAsState()
        TitleBar("")
        Column(modifier = Modifier.padding(horizontal = 30.dp)) {
            Spacer(modifier = Modifier.height(20.dp))
            Image(
                painter = painterResource(R.drawable.ic_launcher_about),
                contentDescription = "知食App logo",
                modifier = Modifier.align(Alignment.CenterHorizontally).size(90.dp)
            )
            Spacer(modifier = Modifier.height(2.dp))
            Text(
                text = "" + AppUtils.getAppVersionName(),
                color = Color(0xFF7C7C7C),
                fontSize = 13.sp,
                modifier = Modifier.align(Alignment.CenterHorizontally)
            )
            Spacer(modifier = Modifier.height(24.dp))
            // Each remember call site keeps one handler instance across recompositions, so the row
            // gets the same click target every time.
            AboutMenuItem(R.drawable.ic_menu_item_agreement, "", remember { j(25) }::invoke)
            Spacer(modifier = Modifier.height(15.dp))
            AboutMenuItem(R.drawable.ic_menu_item_privacy, "", remember { j(26) }::invoke)
            Spacer(modifier = Modifier.height(15.dp))
            AboutMenuItem(R.drawable.ic_menu_item_recorder, "", remember { j(27) }::invoke)
            Spacer(modifier = Modifier.height(15.dp))
            // The as? cast yields null for an empty state. For example, a result with
            // isLastVersion = false becomes hasUpdate = true, so the row shows the update text and
            // accepts the tap.
            val value = state.value as VersionCheckVO?
            MenuItemCheckUpdate(value?.let { !it.isLastVersion }) {
                (state.value as VersionCheckVO?)?.let { VersionUpdateChecker.checkAndShow(it, null) }
            }
        }
    }
}
