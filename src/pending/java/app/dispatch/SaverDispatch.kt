/*
 * SaverDispatch lets one Function2 object stand for many two-argument bodies, choosing among them
 * by the integer kind fixed at construction. Kinds 0 and 1 look up a serializer for a class and
 * its list of type arguments through CollectionsOverflow, and kind 1 also wraps any result with
 * SerializerWrappers.nullable. Every other kind casts both arguments to the types that branch
 * expects, passes them to a companion, static or top-level function, and returns that result
 * unchanged. The only state is the immutable kind, so an instance can be invoked any number of
 * times.
 */
package app.dispatch

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl
import androidx.compose.material3.carousel.CarouselPagerState
import androidx.compose.material3.carousel.CarouselState
import androidx.compose.material3.pulltorefresh.PullToRefreshStateImpl
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.text.a
import androidx.compose.ui.text.b
import androidx.compose.ui.text.c
import androidx.compose.ui.text.g
import androidx.compose.ui.text.j
import androidx.compose.ui.text.k
import androidx.compose.ui.text.l
import androidx.compose.ui.text.p
import androidx.compose.ui.text.u
import androidx.compose.ui.text.w
import androidx.compose.ui.text.A
import androidx.compose.ui.text.B
import androidx.compose.ui.text.E
import androidx.compose.ui.text.J
import androidx.compose.ui.text.O
import androidx.compose.ui.text.Q

import com.evtalio.ai.web.CollectionsOverflow

import modules.SerializerModules
import reflect.ClassRef
import serializers.SerializerWrappers

// Each kind selects one of the merged two-argument lambda bodies.
class SaverDispatch(
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    /**
     * Every cast is to a non-null type, so a null argument or one of the wrong type for the chosen
     * kind throws at runtime instead of returning null.
     */
    override operator fun invoke(first: Any?, second: Any?): Any? =
        when (kind) {
            0 -> {
                val clazz = first as ClassRef
                val types = second as List<*>
                // The !! turns a null from serializersForTypes into a NullPointerException, so the
                // lookup below never runs without a serializer list.
                val serializers = CollectionsOverflow.serializersForTypes(SerializerModules.DEFAULT, types, true)!!
                // Kind 0 passes index 0 to TypeArgumentProvider, and kind 1 passes index 1; the
                // provider index and the nullable wrapping are the only differences between the
                // two branches.
                CollectionsOverflow.parametrizedSerializerOrNull(clazz, serializers, TypeArgumentProvider(types, 0))
            }
            1 -> {
                val clazz = first as ClassRef
                val types = second as List<*>
                val serializers = CollectionsOverflow.serializersForTypes(SerializerModules.DEFAULT, types, true)!!
                // If no serializer is found, the safe call skips wrapping and kind 1 returns null,
                // just as kind 0 does.
                CollectionsOverflow.parametrizedSerializerOrNull(clazz, serializers, TypeArgumentProvider(types, 1))
                    ?.let { SerializerWrappers.nullable(it) }
            }
            // Kinds 2 to 4 each cast the second argument to LazyListState, and kinds 6 to 8 repeat
            // the same pattern for LazyGridState.
            2 -> LazyListState.c(first as SaverScope, second as LazyListState)
            3 -> LazyListState.Companion.c(first as SaverScope, second as LazyListState)
            4 -> LazyListState.Companion.a(first as SaverScope, second as LazyListState)
            // Kind 5 is the only branch whose first argument is neither a ClassRef nor a
            // SaverScope; its second argument must be a boxed Int.
            5 -> LazyGridIntervalContent.d(first as LazyGridItemSpanScope, second as Int)
            6 -> LazyGridState.b(first as SaverScope, second as LazyGridState)
            7 -> LazyGridState.Companion.b(first as SaverScope, second as LazyGridState)
            8 -> LazyGridState.Companion.a(first as SaverScope, second as LazyGridState)
            9 -> LazyStaggeredGridState.a(first as SaverScope, second as LazyStaggeredGridState)
            10 -> SelectionRegistrarImpl.a(first as SaverScope, second as SelectionRegistrarImpl)
            11 -> CarouselPagerState.f(first as SaverScope, second as CarouselPagerState)
            12 -> CarouselState.c(first as SaverScope, second as CarouselState)
            13 -> PullToRefreshStateImpl.a(first as SaverScope, second as PullToRefreshStateImpl)
            // From kind 14 on, each branch calls a top-level function imported from
            // androidx.compose.ui.text with the SaverScope and a value of the named type.
            14 -> l(first as SaverScope, second as AnnotatedString)
            15 -> p(first as SaverScope, second as TextDecoration)
            16 -> Q(first as SaverScope, second as TextGeometricTransform)
            17 -> J(first as SaverScope, second as TextIndent)
            18 -> g(first as SaverScope, second as FontWeight)
            19 -> A(first as SaverScope, second as LinkAnnotation.Url)
            20 -> B(first as SaverScope, second as BaselineShift)
            // The cast is to a star-projected List, so the element types are not checked at this
            // point.
            21 -> c(first as SaverScope, second as List<*>)
            22 -> E(first as SaverScope, second as TextRange)
            23 -> k(first as SaverScope, second as Shadow)
            24 -> b(first as SaverScope, second as TextUnit)
            25 -> j(first as SaverScope, second as Offset)
            26 -> O(first as SaverScope, second as LocaleList)
            // Kind 27 takes a single Locale, while kind 26 takes a LocaleList; any kind below 0 or
            // above 28 falls through to the else branch, which expects an AnnotatedString.Range.
            27 -> a(first as SaverScope, second as Locale)
            28 -> w(first as SaverScope, second as LineHeightStyle)
            else -> u(first as SaverScope, second as AnnotatedString.Range<*>)
        }
}
