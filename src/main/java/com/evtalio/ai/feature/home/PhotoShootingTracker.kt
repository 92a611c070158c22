/*
 * Records a "PhotoRecord_ClickShooting" analytics item through DataManager, tagged with the view
 * model's current pageName, but only when isShooting is true.
 */
package com.evtalio.ai.feature.home

import android.net.Uri
import com.zaldalor.businessbase.DataManagementItemParam
import com.zaldalor.businessbase.datamanager.DataManager
import com.evtalio.ai.feature.home.old.HomeVMOld

class PhotoShootingTracker(
    val viewModel: HomeVMOld
) : (Uri, Boolean, Int, (Any?) -> Unit) -> Unit {
    // Only reports the shooting click; the image itself is not used here.
    override fun invoke(
        image: Uri,
        isShooting: Boolean,
        index: Int,
        failCallback: (Any?) -> Unit,
    ) {
        // When isShooting is false the call has no effect, and neither index nor failCallback
        // changes the outcome.
        if (isShooting) {
            DataManager.addItem(
                DataManagementItemParam(
                    "PhotoRecord_ClickShooting",
                    viewModel.pageName
                )
            )
        }
    }
}
