/*
 * Stores a ChatConfig in one of three backings, fixed by the private mode that each public
 * constructor passes: a list of other providers, a field in memory, or JSON text in shared
 * preferences. Reads and writes both switch on that same mode.
 */
package app.config

import android.content.Context
import android.text.TextUtils
import com.google.gson.Gson
import com.evtalio.ai.feature.chat.ChatConfig

// mode 0: first non-null config of a list of providers, 1: in-memory value, 2: JSON in shared preferences
class ChatConfigStore2 private constructor(val mode: Int) : ConfigProvider {
    @JvmField var value:Any?=null
    constructor() : this(1)
    constructor(context: Context) : this(2) {
        value= PrefsTextStore("", context)
    }
    constructor(list: List<ConfigProvider>) : this(0) {
        value=list
    }
    override fun getConfig(): ChatConfig? {
        return when(mode){
            // Yields the first provider's non-null config in list order, or null if every provider
            // returns null.
            0-> (value as List<ConfigProvider>).firstNotNullOfOrNull { it.getConfig() as ChatConfig? }
            1-> value as ChatConfig?
            else-> {
                val json = (value as PrefsTextStore).getValue()
                if (TextUtils.isEmpty(json)) null else Gson().fromJson(
                    json,
                    ChatConfig::class.java
                )
            }
        }
    }

    override fun setConfig(config: ChatConfig?) {
        when(mode){
            0-> (value as List<ConfigProvider>).forEach({
                it.setConfig(config)
            })
            1-> value=config
            else-> {
                // A null config is stored as an empty string, which getConfig turns back into
                // null.
                val json = if (config == null) "" else Gson().toJson(config)
                (value as PrefsTextStore).setValue(json)
            }
        }
    }
}
