package app.core2

import app.dialog2.ValueFactory

/**
 * Server addresses. Both come from the stored "local_base_url" setting (ValueFactory action 21),
 * so a run reaches the server that setting names.
 */
object Constant {
    val BASE_URL_ONLINE: String
        get() = ValueFactory(21).invoke() as String

    val BASE_URL_DEBUG: String
        get() = ValueFactory(21).invoke() as String
}
