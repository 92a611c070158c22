package app.user

/** Runs once the user's info has been loaded. */
fun interface UserInfoLoadedAction {
    operator fun invoke()
}
