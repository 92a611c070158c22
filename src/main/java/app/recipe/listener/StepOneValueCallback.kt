/*
 * Writes a value confirmed in a step-one picker back to the layout field and shows it in the
 * matching text view. changeType 0 is height, 1 is birth date and any other value is weight. Both
 * arguments must be Strings, or the casts throw.
 */
package app.recipe.listener

import com.evtalio.ai.databinding.HomeCustomeizedRecipesStepOneLayoutBinding
import com.evtalio.ai.widget.CustomizedRecipesStepOneLayout
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import com.blankj.utilcode.util.TimeUtils

class StepOneValueCallback(
    private val layout: CustomizedRecipesStepOneLayout,
    private val binding: HomeCustomeizedRecipesStepOneLayoutBinding,
    private val changeType: Int
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val valueReference = p1 as String
        val it = p2 as String
        val layout = layout
        val binding = binding
        when (changeType) {
            0 -> {
                layout.height = it
                // The unit suffix is added for display only; the layout keeps the bare value. For
                // example, "170" is stored and "170cm" is shown.
                binding.tvHeight.setText(it + "cm")
            }

            1 -> {
                // The raw string is stored before parsing, so it is kept even if it does not parse
                // as yyyy-MM-dd. In that case the exception is printed and tvBirthday keeps its
                // previous text. A value like "1990-05-03" parses and is shown in the display
                // pattern.
                layout.birthDate = it

                val dateFormat: DateFormat =
                    TimeUtils.getSafeDateFormat("yyyy-MM-dd")
                val date: Date? = try {
                    dateFormat.parse(it)
                } catch (e: ParseException) {
                    e.printStackTrace()
                    null
                }
                date?.let { d -> binding.tvBirthday.setText(TimeUtils.date2String(d, "yyyy年MM月dd日")) }
            }

            else -> {
                layout.weight = it
                binding.tvWeight.setText(it + "kg")
            }
        }
        return Unit
    }

}
