package ca

import androidx.compose.runtime.Composable

/** Decoration box of a text field: draws around the inner text field it is given. */
interface BoxScopeLambda {
    @Composable
    fun invoke(innerTextField: @Composable () -> Unit)
}
