package androidx.compose.runtime.snapshots

/**
 * Lambda holder that hands its argument on to the captured function [target]. [kind] names the
 * caller: 8 FoodAnalysisController's analysis result (SimpleAnalysisMapper), 19 the SMS code sender.
 */
class b_2(@JvmField val target: Any?, @JvmField val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        (target as (Any?) -> Any?).invoke(value)
    }
}
