package message

/**
 * The message module instance that the application component (AppComponent) is built with.
 * It holds no state.
 */
class MessageFlag
