package holder

/** Holds one shared value (the WeChat pay client for WXPayEntryActivity). */
class ValueHolder(var value: Any?)
