package com.evtalio.ai.feature.theme

/**
 * 主题结果回调
 *
 * @property callback 接收是否成功的回调
 * @property mode 0 表示成功，其他表示失败
 */
class ThemeResultCallback(private val callback: (Boolean) -> Unit, private val mode : Int) : (Any) -> Unit {
    /**
     * The response value is ignored; only mode decides the reported outcome.
     */
    override fun invoke(p1: Any) {
        when(mode){
            0 -> callback.invoke(true)
            else -> callback.invoke(false)
        }

    }
}
