/*
 * Fixes the code once at construction, and each invoke() then returns the value for that code as
 * Any?, so callers must cast the result. Most branches build a new object on each call, and the
 * same kinds repeat under several codes. Codes 6, 8 and 18 return an empty ArrayList, 10 and 19 a
 * CustomizedSubmitRequestBody, 12 and 13 a Paint, and 25 to 27 an EventLiveData. Any code outside
 * 0 to 28 falls to the else branch, which builds a WebView.
 */
package app.dialog2

import android.graphics.Paint
import android.graphics.RectF
import android.os.Handler
import android.os.Looper
import android.os.Vibrator
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearSnapHelper
import com.zaldalor.sanjcore.base.viewmodel.BaseVM
import com.zaldalor.sanjcore.livedata.EventLiveData
import com.evtalio.ai.AIApplication
import com.evtalio.ai.data.CustomizedSubmitRequestBody
import com.evtalio.ai.feature.food.HomePageData
import com.evtalio.ai.feature.food.NutritionItemHolder
import com.evtalio.ai.widget.FirstCustomizedRecipesLayout
import com.evtalio.ai.widget.RecordContentLayout
import com.evtalio.ai.widget.SecondCustomizedRecipesLayout
import com.evtalio.ai.widget.gallery.GalleryLayoutManager
import com.evtalio.ai.widget.gallery.RecyclerViewAdapter
import com.tencent.mmkv.MMKV
import gallery.GalleryCallback
import kotlin.text.CharDirectionality
import okhttp3.OkHttpClient
import com.zaldalor.businessbase.util.AppSettings
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils
import coil3.network.okhttp.asNetworkClient

/** Supplies default values and lazily created objects; [action] selects which one. */
class ValueFactory(private val action: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (action) {
            // Returns Unit, not null, so even this placeholder result is non-null.
            0 -> Unit
            1 -> {
                // An OkHttpClient with default settings, adapted into a Coil network client.
                val client = OkHttpClient()
                client.asNetworkClient()
            }
            2 -> {
                // The one item instance fills all six Nutrition slots, so the six slots refer to
                // the same object.
                val item = NutritionItemHolder.getNutritionItem()
                HomePageData.Nutrition(item, item, item, item, item, item)
            }
            // An empty item: "0g" in the second field, the other strings empty, the doubles 0.0
            // and both lists empty.
            3 -> HomePageData.Nutrition.NutritionItem(
                "", "0g", "", "", "", 0.0, "", 0.0, "", 0.0, emptyList(), emptyList()
            )
            4 -> HomePageData.TotalEnergy(0, 0, 0.0, 0.0)
            // Builds a lookup from each entry's integer value back to its CharDirectionality
            // entry.
            5 -> CharDirectionality.entries.associateBy { it.value }
            6 -> ArrayList<Any?>()
            7 -> LinkedHashMap<Any?, Any?>()
            8 -> ArrayList<Any?>()
            9 -> FirstCustomizedRecipesLayout.TagAdapter()
            10 -> CustomizedSubmitRequestBody()
            11 -> RecordContentLayout.ResultTagAdapter()
            12 -> Paint()
            13 -> Paint()
            14 -> RectF()
            15 -> RecyclerViewAdapter()
            16 -> {
                val manager = GalleryLayoutManager()
                // The positions start at 0 and initialPosition at -1, before any layout pass has
                // run.
                manager.firstVisiblePosition = 0
                manager.lastVisiblePosition = 0
                manager.initialPosition = -1
                manager.snapHelper = LinearSnapHelper()
                // The callback receives the manager, so the manager and its callback refer to each
                // other.
                manager.callback = GalleryCallback(manager)
                manager
            }
            17 -> SecondCustomizedRecipesLayout.TagAdapter()
            18 -> ArrayList<Any?>()
            19 -> CustomizedSubmitRequestBody()
            20 -> AppUtils.getAppVersionName()
            // Base URL, overridable through the stored "local_base_url" value
            21 -> AppSettings.getValue("https://api.example/", "local_base_url") as String
            // The nullable cast returns null when the service is absent, instead of throwing.
            22 -> Utils.getApp().getSystemService("vibrator") as Vibrator?
            23 -> MMKV.defaultMMKV()
            24 -> loading.LoadingChange()
            25 -> EventLiveData<Any?>()
            26 -> EventLiveData<Any?>()
            27 -> EventLiveData<Any?>()
            28 -> {
                // Work posted to this Handler runs on the main thread.
                val mainLooper = Looper.getMainLooper()
                Handler(mainLooper)
            }
            else -> {
                // The !! throws if the application instance has not been set yet, so this branch
                // needs the application to be initialised first.
                val context = AIApplication.instance!!
                val view = WebView(context)
                view.setBackgroundColor(0)
                // JavaScript is turned on before loadUrl so that the page's scripts can run while
                // it loads.
                view.settings.javaScriptEnabled = true
                view.settings.setSupportZoom(false)
                view.settings.builtInZoomControls = false
                // -1 is MATCH_PARENT, so the WebView fills its FrameLayout in both directions.
                view.layoutParams = FrameLayout.LayoutParams(-1, -1)
                view.loadUrl("file:///android_asset/echarts/simple_food_analysis.html")
                view
            }
        }
    }
}
