/*
 * Host activity for choosing an AI role. It builds a full-screen frame container in code and
 * places the role-choice fragment in it, passing along the launching intent's extras. It finishes
 * at once when the partner data extra is missing.
 */
package com.evtalio.ai.feature.ai_partner_choice;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evtalio.ai.feature.ai_partner_choice.feature.choice_role.ChoiceRoleFragment;

@StabilityInferred(parameters = 0)
public final class ChoiceAiRoleActivity extends Hilt_ChoiceAiRoleActivity {
    public int containerId = View.generateViewId();

    @Override
    public final void onCreate(Bundle bundle) {
        // The container id is restored before super.onCreate, so a restored fragment reattaches to
        // a view with the id it had before.
        if (bundle != null) {
            this.containerId = bundle.getInt("container_id", this.containerId);
        }
        super.onCreate(bundle);
        if ((AIRoleResp) getIntent().getSerializableExtra("extra_api_partner_data") == null) {
            finish();
            return;
        }
        FrameLayout frameLayout = new FrameLayout(this);
        frameLayout.setId(this.containerId);
        // -1 for both sizes is MATCH_PARENT.
        frameLayout.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        setContentView(frameLayout);
        // The fragment is added only on first creation. After a restore, the fragment manager
        // re-adds it itself.
        if (bundle == null) {
            getSupportFragmentManager().beginTransaction().add(this.containerId, ChoiceRoleFragment.class, getIntent().getExtras()).commit();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("container_id", this.containerId);
    }
}
