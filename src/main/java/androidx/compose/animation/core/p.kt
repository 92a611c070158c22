/*
 * Checks whether a transition segment runs from a given initial state to a given target state,
 * comparing both with equals.
 */
package androidx.compose.animation.core

abstract class p {
    companion object {
        @JvmStatic
        fun a(segment: Transition.Segment<*>, initialState: Any?, targetState: Any?): Boolean {
            return initialState == segment.initialState && targetState == segment.targetState
        }

        /**
         * Returns the same answer as a.
         */
        @JvmStatic
        fun b(segment: Transition.Segment<*>, initialState: Any?, targetState: Any?): Boolean {
            return a(segment, initialState, targetState)
        }
    }
}
