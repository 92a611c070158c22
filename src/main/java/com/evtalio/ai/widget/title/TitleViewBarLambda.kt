/*
 * Builds a CommonTitleBar from a Context and configures it in one step through ConfigureTitleBar,
 * passing the captured title options and menu callback.
 */
package com.evtalio.ai.widget.title

import android.content.Context
import com.zaldalor.businessbase.widget.title.CommonTitleBar

/** 创建并配置 [CommonTitleBar]。 */
internal class TitleViewBarLambda(
    private val title: String,
    private val hideBack: Boolean,
    private val light: Boolean,
    private val transparent: Boolean,
    private val showMenu: Boolean,
    private val onMenuClick: () -> Unit,
) : Function1<Context, CommonTitleBar> {
    /**
     * apply returns the new bar after ConfigureTitleBar runs with this bar as commonTitleBar, so
     * the caller gets an instance that is already configured.
     */
    override fun invoke(context: Context): CommonTitleBar = CommonTitleBar(context).apply {
        ConfigureTitleBar(
            title = title,
            hideBack = hideBack,
            transparent = transparent,
            showMenu = showMenu,
            onMenuClick = onMenuClick,
            commonTitleBar = this,
        )
    }
}
