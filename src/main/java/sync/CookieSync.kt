package sync

/**
 * Module instances that the application component (AppComponent) is built with; [kind] tells
 * the three of them apart (1, 7 and 12). They hold no state.
 */
class CookieSync(val kind: Int)
