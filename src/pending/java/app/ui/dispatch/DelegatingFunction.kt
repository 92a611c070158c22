/*
 * Casts target to the type that kind selects and returns one result from it. Possible results
 * include a Lottie animation value, adapters for PDF pickers or recipe steps, an array iterator, a
 * main-looper Handler, or target itself. Kinds 6 and 13 ignore target. Any kind outside 0 to 14
 * falls to the last branch, and a target of the wrong type throws ClassCastException at its cast.
 */
package app.ui.dispatch

import android.app.Activity
import androidx.compose.ui.text.platform.style.ShaderBrushSpan
import androidx.lifecycle.viewmodel.navigation3.internal.Util_androidKt
import com.airbnb.lottie.compose.LottieAnimatable
import com.google.accompanist.drawablepainter.DrawablePainter
import com.zaldalor.sanjcore.base.viewmodel.BaseVM
import com.evtalio.ai.dialog.SelectPdfFileDialog
import com.evtalio.ai.dialog.SelectPdfFileTutorialDialog
import com.evtalio.ai.feature.common_setting.CommonSettingActivity
import com.evtalio.ai.feature.nutrient.view.ball2.DispatchLambda
import com.evtalio.ai.widget.CustomizedRecipesStepThreeLayout
import com.evtalio.ai.widget.CustomizedRecipesStepTwoLayout
import com.evtalio.ai.widget.RecordContentTagView
import okio.internal.ResourceFileSystem

class DelegatingFunction(
    val target: Any,
    val kind: Int
) : () -> Any {

    // Each kind selects one of several small function bodies sharing this class
    override fun invoke(): Any {
        // Reading target once gives every branch the same reference.
        val captured = target
        return when (kind) {
            0 -> (captured as LottieAnimatable).value
            1 -> kd.a_2.j("kotlin.Unit", ce.k.f, arrayOf<ce.f>(), DispatchLambda(captured as ee.y_2, 16))
            2 -> {
                // Returns Unit because this branch has no value of its own to give back.
                p5.b_2.a(captured as CommonSettingActivity)
                Unit
            }
            3 -> k5.a_2((captured as h5.d_2).a)
            // The iterator yields the array's elements typed as Any?.
            4 -> (captured as Array<*>).iterator()
            5 -> (captured as SelectPdfFileDialog).FilePickerAdapter()
            6 -> SelectPdfFileTutorialDialog.UploadCourseAdapter()
            7 -> (captured as CustomizedRecipesStepThreeLayout).GroupAdapter()
            8 -> (captured as CustomizedRecipesStepTwoLayout).GroupAdapter()
            9 -> RecordContentTagView.lazyInit(captured as RecordContentTagView)
            10 -> ResourceFileSystem.a(captured as ResourceFileSystem)
            11 -> ShaderBrushSpan.a(captured as ShaderBrushSpan)
            12 -> captured
            // Each call makes a new Handler on the main looper, so work posted to it runs on the
            // UI thread.
            13 -> android.os.Handler(android.os.Looper.getMainLooper())
            14 -> Util_androidKt.a(captured as Activity)
            else -> w3.b_2(captured as DrawablePainter)
        }
    }
}
