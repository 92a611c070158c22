package app.auth

/** An action run before an authorization request is made. */
fun interface AuthBeforeAction {
    fun execute()
}
