/*
 * Shows one fragment per tab inside a remembered FrameLayout hosted through AndroidView. Whenever
 * curTab changes, a LaunchedEffect looks up that tab's fragment by a tag unique to this
 * composable. It builds the fragment with contentProvider if it is missing, or re-adds it if its
 * view is outside this container. In one transaction it then shows and resumes that fragment, and
 * hides every other fragment in the activity's manager, capped at STARTED.
 */
package com.evtalio.ai.component.compose_tab

import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.evtalio.ai.R
import com.evtalio.ai.feature.main.MainActivity
import java.util.UUID

@Composable
fun ComposeTab(
    activity: MainActivity,
    modifier: Modifier,
    curTab: Int,
    contentProvider: (index: Int) -> Fragment,
) {
    val ctx = LocalContext.current

    // 创建一个 FrameLayout 作为 Fragment 的容器
    val frameLayout = remember {
        FrameLayout(ctx).apply {
            id = R.id.fl_content
        }
    }

    // Random per composition, so tags such as tab_<key>_2 do not collide between two ComposeTab
    // instances; a new key is made if this composable leaves composition and returns.
    val composeKey = remember { UUID.randomUUID().toString() }

    // 当前选中的 tagKey
    LaunchedEffect(key1 = curTab) {
        val tag = "tab_${composeKey}_${curTab}"

        // 获取或创建 Fragment
        var fragment = activity.supportFragmentManager.findFragmentByTag(tag)
        val transaction = activity.supportFragmentManager.beginTransaction()
        // A fragment with no view also fails this check, so it is removed and added again under
        // the same tag.
        if (null != fragment && fragment.view?.parent != frameLayout) {
            transaction.remove(fragment)
            transaction.add(frameLayout.id, fragment, tag)
        }

        if (fragment == null) {
            fragment = contentProvider(curTab)
            transaction.add(frameLayout.id, fragment, tag)
        }

        // 设置所有 Fragment 的 Lifecycle 状态
        activity.supportFragmentManager.fragments.forEach {
            if (it == fragment) {
                transaction.setMaxLifecycle(it, Lifecycle.State.RESUMED)
                transaction.show(it)
            } else {
                transaction.setMaxLifecycle(it, Lifecycle.State.STARTED)
                transaction.hide(it)
            }
        }

        transaction.commitAllowingStateLoss()
    }

    AndroidView(
        factory = { frameLayout },
        modifier = modifier
    )
}
