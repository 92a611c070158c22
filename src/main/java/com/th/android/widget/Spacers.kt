/*
 * Compose spacers under several names. Some top-level functions only forward to VerticalSpacer or
 * HorizontalSpacer. The weight spacers come as Row and Column scope extensions, plus variants that
 * take the scope as an argument. The SpacerComposables and Spacers objects draw a Spacer of fixed
 * height, width or weight themselves. Each alias behaves exactly like the function it forwards to.
 */
package com.th.android.widget

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

@Composable
fun VerticalSpace(height: Dp) = VerticalSpacer(height)

@Composable
fun HeightSpacer(height: Dp) = VerticalSpacer(height)

@Composable
fun vSpacer(height: Dp) = VerticalSpacer(height)

@Composable
fun HorizontalSpace(width: Dp) = HorizontalSpacer(width)

/**
 * Takes its weight share of the row's leftover space.
 */
@Composable
fun RowScope.RowWeightSpacer(weight: Float = 1f) {
    // The weight shares out only the space left after the unweighted children. Two spacers of 1f
    // and 2f get one third and two thirds of it.
    Spacer(Modifier.weight(weight))
}

/**
 * The extension and this variant have the same JVM signature, a RowScope then a Float. The
 * distinct JvmName keeps them from clashing.
 */
@JvmName("RowWeightSpacerIn")
@Composable
fun RowWeightSpacer(scope: RowScope, weight: Float = 1f) = with(scope) { RowWeightSpacer(weight) }

@Composable
fun RowScope.HorizontalWeightSpacer(weight: Float = 1f) = RowWeightSpacer(weight)

/**
 * Takes its weight share of the column's leftover space.
 */
@Composable
fun ColumnScope.ColumnWeightSpacer(weight: Float = 1f) {
    Spacer(Modifier.weight(weight))
}

/**
 * Same reason as RowWeightSpacerIn: the ColumnScope extension has the same JVM signature.
 */
@JvmName("ColumnWeightSpacerIn")
@Composable
fun ColumnWeightSpacer(scope: ColumnScope, weight: Float = 1f) = with(scope) { ColumnWeightSpacer(weight) }

/**
 * The spacers under one name, as some pages call them.
 */
object SpacerComposables {
    /** A vertical gap, as RecordActivityKt calls it inside its columns: SpacerComposables(23.dp). */
    @Composable
    operator fun invoke(height: Dp) = Spacer(Modifier.height(height))

    /**
     * JvmStatic makes this a static method on SpacerComposables, under the JVM name
     * VerticalSpacer.
     */
    @JvmStatic
    @JvmName("VerticalSpacer")
    @Composable
    fun VerticalSpacer(height: Dp) = Spacer(Modifier.height(height))

    @Composable
    fun HorizontalSpacer(width: Dp) = Spacer(Modifier.width(width))

    @Composable
    fun VerticalSpace(height: Dp) = Spacer(Modifier.height(height))

    @Composable
    fun HorizontalSpace(width: Dp) = Spacer(Modifier.width(width))

    /**
     * As a member extension, this can be called only with both SpacerComposables and a RowScope in
     * scope.
     */
    @Composable
    fun RowScope.WeightSpace(weight: Float = 1f) = Spacer(Modifier.weight(weight))
}

object Spacers {
    @Composable
    fun VerticalSpacer(height: Dp) = Spacer(Modifier.height(height))
}
