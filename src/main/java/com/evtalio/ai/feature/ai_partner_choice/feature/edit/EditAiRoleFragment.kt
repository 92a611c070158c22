package com.evtalio.ai.feature.ai_partner_choice.feature.edit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.hilt.navigation.compose.hiltViewModel

import com.evtalio.ai.feature.ai_partner_choice.AiRole
import com.evtalio.ai.feature.chat.ChatActivity

import dagger.hilt.android.AndroidEntryPoint
import ui.safearea.AppSafeArea

@AndroidEntryPoint
class EditAiRoleFragment : Hilt_EditAiRoleFragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a "role" argument, nothing is drawn.
        val role = arguments?.getSerializable("role") as AiRole? ?: return
        setComposeContent {
            AppSafeArea {
                val vm: EditRoleVM = hiltViewModel()
                // Keyed on Unit, so the role reaches the view model only on entering composition,
                // not on each recomposition; the role's name is set only while the view model has
                // no role yet, so a recreated view keeps the edited name.
                LaunchedEffect(Unit) {
                    if (vm.role == null) {
                        vm.editInfo.value = vm.editInfo.value!!.copy(aiName = role.aiName)
                    }
                    vm.role = role
                }
                // The view model must already hold a non-null editInfo, or this throws.
                val editInfo = vm.editInfo.observeAsState().value!!
                EditAiRoleView(
                    aiRole = role,
                    editInfo = editInfo,
                    onEditChange = vm::update,
                    onConfirm = {
                        // After saving, open the chat with this role and close the editor
                        vm.save {
                            val context = requireActivity()
                            context.startActivity(Intent(context, ChatActivity::class.java).apply {
                                putExtra("ai_role", role)
                            })
                            // The result must be set before finish() to reach the caller.
                            requireActivity().setResult(Activity.RESULT_OK)
                            requireActivity().finish()
                        }
                    }
                )
            }
        }
    }
}
