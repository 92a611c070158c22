/*
 * Holds the loaded theme list and the observed selection as LiveData, plus a plain preselected id
 * read when the list loads.
 */
package com.evtalio.ai.feature.theme

import androidx.lifecycle.MutableLiveData
import com.zaldalor.sanjcore.base.viewmodel.BaseVM
import com.evtalio.ai.feature.theme.data.Theme

class ChoiceThemeVM : BaseVM() {
    val themeList = MutableLiveData<List<Theme>>(emptyList())

    //待选中的动态主题对象
    val selectedTheme = MutableLiveData<Theme?>(null)

    //待选中的动态主题id
    var selectedThemeId : Int? = null
}
