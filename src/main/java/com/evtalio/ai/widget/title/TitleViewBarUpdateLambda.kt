/*
 * Reapplies the captured title options to an existing CommonTitleBar through ConfigureTitleBar,
 * the same call used when the bar is first built, so creation and update apply the same settings.
 */
package com.evtalio.ai.widget.title

import com.zaldalor.businessbase.widget.title.CommonTitleBar

/** 更新时重新配置已有的 [CommonTitleBar]。 */
internal class TitleViewBarUpdateLambda(
    private val title: String,
    private val hideBack: Boolean,
    private val light: Boolean,
    private val transparent: Boolean,
    private val showMenu: Boolean,
    private val onMenuClick: () -> Unit,
) : Function1<CommonTitleBar, Unit> {
    /**
     * Returns Unit, so the given bar is the one that gets configured and no new bar is produced.
     */
    override fun invoke(commonTitleBar: CommonTitleBar): Unit = ConfigureTitleBar(
        title = title,
        hideBack = hideBack,
        transparent = transparent,
        showMenu = showMenu,
        onMenuClick = onMenuClick,
        commonTitleBar = commonTitleBar,
    )
}
