/*
 * Hosts the role-selection screen. onCreate copies the role response from the fragment arguments
 * into roleList, and onViewCreated then renders ChoiceRoleContent inside AppSafeArea. Because
 * onCreate runs before onViewCreated, the composable reads the list that was already filled.
 */
package com.evtalio.ai.feature.ai_partner_choice.feature.choice_role

import android.os.Bundle
import android.view.View
import com.evtalio.ai.feature.ai_partner_choice.AIRoleRepo
import com.evtalio.ai.feature.ai_partner_choice.AIRoleResp
import com.evtalio.ai.feature.ai_partner_choice.AiRole
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ui.safearea.AppSafeArea

@AndroidEntryPoint
class ChoiceRoleFragment : Hilt_ChoiceRoleFragment() {

    /**
     * Injected by Hilt; ConfirmRoleAction uses it to query AI information.
     */
    @Inject
    lateinit var choiceAiPartnerRepo: AIRoleRepo

    var roleList: List<AiRole> = listOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the argument is missing, onCreate returns early and roleList stays empty.
        val data = (arguments?.getSerializable("extra_api_partner_data") as AIRoleResp?) ?: return
        roleList = data.aiBaseInformationList
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setComposeContent {
            AppSafeArea {
                ChoiceRoleContent(this@ChoiceRoleFragment)
            }
        }
    }
}
