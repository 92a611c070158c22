/*
 * Reads and writes one string under the given key in the private "config" preferences file; a
 * missing key reads as an empty string, and writes are applied asynchronously.
 */
package app.config

import android.content.Context

class PrefsTextStore(private val key: String, context: Context) : ValueStore {
    private val context: Context = context.applicationContext

    override fun getValue(): String {
        return context.getSharedPreferences("config", Context.MODE_PRIVATE)
            .getString(key, "").orEmpty()
    }

    override fun setValue(value: String) {
        context.getSharedPreferences("config", Context.MODE_PRIVATE)
            .edit().putString(key, value).apply()
    }
}
