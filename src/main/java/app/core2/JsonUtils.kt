package app.core2

import com.google.gson.Gson

/** JSON with one shared Gson; the "safe" forms give null instead of throwing. */
object JsonUtils {
    @JvmField
    val gson: Gson = Gson()

    @JvmStatic
    fun toJson(value: Any?): String? = safeToJson(value)

    @JvmStatic
    fun safeToJson(value: Any?): String? = try {
        gson.toJson(value)
    } catch (e: Exception) {
        null
    }

    /** Null for null or unparsable text. */
    @JvmStatic
    fun <T> fromJson(type: Class<T>, json: String?): T? = try {
        gson.fromJson(json, type)
    } catch (e: Exception) {
        null
    }

    @JvmStatic
    fun <T> fromJsonString(type: Class<T>, json: String?): T? = gson.fromJson(json, type)
}
