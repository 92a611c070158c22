/*
 * Writes one UI event into a MutableState chosen by which and returns a value for callers that
 * need one. Focus events store isFocused, while booleans and strings are stored as they are. Cases
 * 3 and 5 build a PreviewView from the given Context, store it and return it, so the listener can
 * act as a view factory; every other case returns Unit.
 */
package com.evtalio.ai.feature.address.feature.edit

import android.content.Context
import androidx.camera.view.PreviewView
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import com.zaldalor.businessbase.data.bean.UserInfo

class FieldChangeListener(
  private val state: MutableState<Any?>,
  private val which: Int,
) : (Any) -> Any {

  override fun invoke(it: Any): Any {
    return when (which) {
      // focus
      0 -> {
        state.value = (it as FocusState).isFocused
        Unit
      }

      1, 2, 4 -> {
        state.value = it as Boolean
        Unit
      }

      // creates the camera preview view and keeps it in the state
      3, 5 -> {
        val p = PreviewView(it as Context)
        state.value = p
        p
      }

      6 -> {
        state.value = it as String
        Unit
      }

      // user info fields
      7 -> {
        // Cases 7 and above require the state to hold a UserInfo already and copy it with one
        // field changed; any other content throws ClassCastException.
        state.value = (state.value as UserInfo).copy(
          sex = it as Int
        )
        Unit
      }

      8 -> {
        state.value = (state.value as UserInfo).copy(
          birthDate = it as String
        )
        Unit
      }

      9 -> {
        state.value = (state.value as UserInfo).copy(
          height = it as String
        )
        Unit
      }

      else -> {
        state.value = (state.value as UserInfo).copy(
          weight = it as String
        )
        Unit
      }
    }
  }
}
