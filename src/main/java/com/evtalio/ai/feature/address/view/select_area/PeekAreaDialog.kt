/*
 * Shows a bottom dialog with three linked wheels for province, city and area, backed by the tree
 * held in areas, where each Area owns its children. The current choice is stored by name in pca,
 * and each index is found again by matching names, falling back to 0 when a name is missing.
 * selectProvince fills the city wheel and cascades to selectCity, which fills the area wheel and
 * cascades to selectArea, so one call updates every level below it. The listeners wired in init
 * call back into the dialog. When updateNoop is true, each level also posts an AreaSelectRunnable
 * to the main thread, with code 0, 2 or 1.
 */
package com.evtalio.ai.feature.address.view.select_area

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.camera.camera2.interop.e
import address.picker.AreaListBinder
import app.address.AreaSelectRunnable
import address.picker.PeekAreaClickListener
import address.picker.WheelChangeListener
import app.threading.MainThreadPoster
import app.webconfig.WebConfigHolder
import com.zenvimex.app.user.feature.address.Pca
import com.evtalio.ai.databinding.DialogPeekAreaBinding
import com.evtalio.ai.feature.address.Area
import com.th.android.comm.IFetcher
import io.reactivex.rxjava3.core.Observable
import com.th.android.widget.dialog.BottomDialog
import com.th.android.widget.wheeldialog.Wheel3DView

@SuppressLint("CheckResult")
class PeekAreaDialog(
    context: Context,
    val pcaFetcher: IFetcher<Observable<List<Area>>>,
) : BottomDialog(context) {

    companion object {
        /**
         * Removes the divider stroke and sets the row height to 45dp in pixels, rounded to
         * nearest; at density 3 that is 45*3+0.5 = 135.5, truncated to 135.
         */
        fun setupWheel(view: Wheel3DView) {
            view.dividerPaint.strokeWidth = 0f
            view.invalidate()

            // 设置item的高度
            view.itemHeight = (45 * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
            view.invalidate()
        }
    }

    var onAreaSelected: e? = null

    val binding = DialogPeekAreaBinding.inflate(LayoutInflater.from(context))

    /**
     * Must hold at least one province, each with the children the selected indexes reach, before
     * any index or select method runs, since they index into it directly.
     */
    val areas: ArrayList<Area> = ArrayList()
    var pca: Pca = Pca()

    init {
        setContentView(
            binding.root,
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
        )
        setContentView(binding.root)

        // close click
        binding.closeContainer.setOnClickListener(PeekAreaClickListener(this, 0))

        binding.wheelProvince.setOnWheelConfirmChangedListener(
            WheelChangeListener(this, 0)

        )
        binding.wheelArea.setOnWheelConfirmChangedListener(
            AreaListBinder(this)
        )
        binding.wheelCity.setOnWheelConfirmChangedListener(
            WheelChangeListener(this, 1)
        )

        binding.confirmButton.setOnClickListener(
            PeekAreaClickListener(this, 1)
        )

        setupWheel(binding.wheelProvince)
        setupWheel(binding.wheelCity)
        setupWheel(binding.wheelArea)
    }

    /**
     * Finds the position of pca.cityName among the children of the current province; a name that
     * is not found gives -1, which becomes 0, the first city.
     */
    fun cityIndex(): Int {
        var indexGet = areas[provinceIndex()].children.asSequence().withIndex().find {
            it.value.name == pca.cityName
        }?.index ?: -1
        if (indexGet < 0) {
            indexGet = 0
        }
        return indexGet
    }

    /**
     * Logs every province comparison through config.g before the search. If names repeat, the
     * first match wins; no match maps to index 0.
     */
    fun provinceIndex(): Int {
        areas.forEach { area ->
            WebConfigHolder.config.g("allDatum: ${area.name}, ${pca.provinceName}, ${area.name == pca.provinceName}")
        }
        var findIndex =
            areas.asSequence().withIndex().find { it.value.name == pca.provinceName }?.index
                ?: -1
        if (findIndex < 0) {
            findIndex = 0
        }
        return findIndex
    }

    /**
     * Stores only the area's name; posting the runnable is what acts on the selection outside pca.
     */
    fun selectArea(index: Int, updateNoop: Boolean) {
        pca.areaName =
            areas[provinceIndex()].children[cityIndex()].children[index].name
        if (updateNoop) {
            MainThreadPoster.postToMainThread(
                AreaSelectRunnable(this, index, 1)
            )
        }
    }

    fun selectCity(index: Int, updateNoop: Boolean) {
        val provinceIndex = provinceIndex()
        // The city name is stored before the lookups below, so cityIndex() resolves to this same
        // index.
        pca.cityName = areas[provinceIndex].children[index].name
        binding.wheelArea.setEntries(areas[provinceIndex].children[index].children
            .map { it.name })

        if (updateNoop) {
            MainThreadPoster.postToMainThread(
                AreaSelectRunnable(this, index, 2)
            )
        }

        // Keeps the previously chosen area if the new city has one with the same name; otherwise
        // the first area is used.
        val areaList = areas[provinceIndex()].children[cityIndex()].children
        val find = areaList.find { it.name == pca.areaName }
        var findIndex = areaList.indexOf(find)

        if (findIndex < 0) {
            findIndex = 0
        }


        selectArea(findIndex, updateNoop)
    }

    fun selectProvince(index: Int, updateNoop: Boolean) {
        // The name is stored first so that provinceIndex(), used inside cityIndex() and
        // selectCity, resolves to this index.
        pca.provinceName = areas[index].name
        binding.wheelCity.setEntries(areas[index].children.map { it.name })

        if (updateNoop) {
            MainThreadPoster.postToMainThread(
                AreaSelectRunnable(this, index, 0)
            )
        }
        // Keeps the earlier city when the new province has one with that name; otherwise selects
        // its first city.
        val cityIndex = cityIndex()

        selectCity(cityIndex, updateNoop)
    }
}
