package peekgender

import android.view.View
import com.zaldalor.businessbase.data.bean.UserInfo
import com.evtalio.ai.feature.profile.view.peek_gender.PeekGenderDialog

/**
 * Index 0 selects female, 1 male; 2 (confirm) hands the selected gender to the callback and
 * closes; 3 closes.
 */
class PeekGenderClickListener(val dialog: PeekGenderDialog, val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (index) {
            0 -> dialog.updateGenderSelection(UserInfo.SEX_FEMALE)
            1 -> dialog.updateGenderSelection(UserInfo.SEX_MALE)
            2 -> {
                dialog.callback?.invoke(dialog.selectedGender)
                dialog.dismiss()
            }
            else -> dialog.dismiss()
        }
    }
}
