package app.core2

/**
 * Server addresses. Both come from the stored "local_base_url" setting, so a run reaches the server
 * that setting names; with nothing stored they are empty and ApiUrlUtils.getBaseUrl uses its own.
 */
object Constant {
    val BASE_URL_ONLINE: String
        get() = UserCache.getValueOrDefault("", "local_base_url") as String

    val BASE_URL_DEBUG: String
        get() = UserCache.getValueOrDefault("", "local_base_url") as String
}
