/*
 * Lays out children left to right and wraps to a new row when the next child would pass the
 * content width, with column and row gaps read from XML attributes. onMeasure measures each child
 * at its natural size and adds up row heights and row gaps into an exact height. onLayout then
 * walks the children again and places them using those measured sizes, so it relies on onMeasure
 * having run first.
 */
package com.th.android.widget.flowlayout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import com.th.android.widget.R

open class FlowLayout : ViewGroup {

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
    ) : super(context, attrs) {
        // The attribute array is recycled in finally, so it is released even if a read throws.
        // Both spacings default to 0 and are truncated to whole pixels.
        val typedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.IhFlowLayout, 0, 0
        )
        try {
            rowSpacing = typedArray.getDimension(R.styleable.IhFlowLayout_rowSpacing, 0F).toInt()
            colSpacing = typedArray.getDimension(R.styleable.IhFlowLayout_colSpacing, 0F).toInt()
        } finally {
            typedArray.recycle()
        }
    }

    @get:JvmSynthetic
    val rowSpacing: Int

    @get:JvmSynthetic
    val colSpacing: Int

    @Suppress("NestedBlockDepth")
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Rows can only wrap against a bounded width, so an unspecified width fails at once
        // instead of measuring.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            throw IllegalStateException("IhFlowLayout width can't be unsecified!")
        }

        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        // horizontal does not support margin (yet)
        val availLeftSpace = widthSize - paddingLeft - paddingRight

        // Children are measured with no constraint, so each reports its natural size no matter
        // which row it ends up in.
        val childSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)

        var vSpaceUsed = paddingTop + paddingBottom
        var hSpaceLeft = availLeftSpace

        var row = 0
        var col = 0

        var rowHeight = 0

        for (child in children) {
            child.measure(childSpec, childSpec)

            val childWidth = child.measuredWidth
            val childHeight = child.measuredHeight

            hSpaceLeft -= childWidth
            // Column spacing is charged only between children, never before the first child of a
            // row.
            if (col != 0) {
                hSpaceLeft -= colSpacing
            }

            // wrap to a new row unless the child is already the first one in its row
            if (hSpaceLeft < 0 && col != 0) {
                // Closing a row adds its height, plus row spacing for every row after the first.
                vSpaceUsed += rowHeight
                if (row != 0) {
                    vSpaceUsed += rowSpacing
                }

                // the wrapped child opens the new row
                hSpaceLeft = availLeftSpace - childWidth
                row += 1
                col = 1

                rowHeight = childHeight
                continue
            }

            if (rowHeight < childHeight) {
                rowHeight = childHeight
            }

            col += 1
        }

        // The last row is added here. For example, three rows of heights 40, 30 and 50 with
        // rowSpacing 8 give 40 + (30 + 8) + (50 + 8) = 136, plus the vertical padding.
        vSpaceUsed += rowHeight
        if (row != 0) {
            vSpaceUsed += rowSpacing
        }

        // The height ignores heightMeasureSpec and is exactly the sum of the rows.
        setMeasuredDimension(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(vSpaceUsed, MeasureSpec.EXACTLY)
        )
    }

    @Suppress("NestedBlockDepth")
    override fun onLayout(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        var vpos = paddingTop
        // childRight is the content width measured from the left padding, and it is the limit that
        // hpos is checked against.
        val childRight = right - left - paddingLeft - paddingRight

        var rowHeight: Int = 0
        var hpos: Int = 0

        for (child in children) {
            val childWidth = child.measuredWidth
            val childHeight = child.measuredHeight

            if (hpos != 0) {
                hpos += colSpacing
            }
            if (hpos + childWidth <= childRight) {
                if (rowHeight < childHeight) {
                    rowHeight = childHeight
                }
            } else {
                vpos += rowHeight + rowSpacing

                rowHeight = childHeight
                hpos = 0
            }

            child.layout(
                paddingLeft + hpos,
                vpos,
                paddingLeft + hpos + childWidth,
                vpos + childHeight
            )

            // hpos moves forward by the child's laid-out width, which equals childWidth after the
            // layout call above.
            hpos += child.width
        }
    }
}
