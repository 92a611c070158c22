/*
 * Declares no state or methods beyond those inherited from BaseVM.
 */
package com.evtalio.ai.feature.user.feature.bind

import com.zaldalor.sanjcore.base.viewmodel.BaseVM

class PhoneBindVM : BaseVM() {

}
