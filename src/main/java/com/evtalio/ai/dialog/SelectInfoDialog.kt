/*
 * Shows a bottom-sheet picker for one profile value chosen by the "type" argument: a date wheel
 * for "birthDate", a height wheel for "height", or whole and decimal weight wheels for "weight".
 * The optional "value" argument sets the starting position. It falls back to 1999-01-01, 160 or 45
 * when the value is missing or cannot be parsed. Confirm sends the type and the picked value as
 * text through onConfirm, then closes the dialog. An unknown type closes the dialog during
 * binding.
 */
package com.evtalio.ai.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.fragment.app.DialogFragment
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.zaldalor.businessbase.share.DataBindingVMDialogFragment
import com.zaldalor.sanjcore.ext.clickNoRepeat
import com.evtalio.ai.R
import com.evtalio.ai.databinding.SelectInfoDialogBinding
import app.core2.AudioConstants
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ScreenUtils

class SelectInfoDialog : DataBindingVMDialogFragment<SelectInfoDialogBinding>() {

    /**
     * Called with the type string and the chosen value, either a yyyy-MM-dd date or a decimal
     * number such as 172.5.
     */
    var onConfirm: ((String, String) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, com.zaldalor.businessbase.R.style.Theme_Aspirin_Dialog)
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            it.setCanceledOnTouchOutside(true)
            val window = it.window ?: return
            val params = window.attributes
            params.windowAnimations = com.zaldalor.businessbase.R.style.DialogAnimation
            window.setGravity(Gravity.BOTTOM)
            params.width = ScreenUtils.getScreenWidth()
            params.height = AudioConstants.dialogHeight
            window.attributes = params
        }
    }

    override fun bindContent(binding: SelectInfoDialogBinding) {
        // Without a type, bindContent returns before anything is wired, including the close
        // button.
        val type = arguments?.getString("type") ?: return
        val valueStr = arguments?.getString("value")
        val ivClose = binding.ivClose
        ClickUtils.expandClickArea(ivClose, AudioConstants.clickAreaSize)
        ivClose.clickNoRepeat {
            dismissAllowingStateLoss()
        }
        // Any type other than weight or birthDate, including an unknown one, gets the height title
        // icon.
        binding.ivTitle.setImageResource(
            when(type) {
                "weight" -> R.drawable.select_weight_title_icon
                "birthDate" -> R.drawable.select_birthday_title_icon
                else -> R.drawable.select_height_title_icon
            }
        )

        val isDate = type == "birthDate"
        val ivConfirm = binding.ivConfirm
        val weightWheel = binding.weightWheel
        val heightWheel = binding.heightWheel
        val birthdayWheel = binding.birthdayWheel
        if (isDate) {
            // dateDefault is both the wheel's starting position and the running selection that
            // confirm later formats.
            val dateDefault = Calendar.getInstance()
            dateDefault.set(Calendar.YEAR, 1999)
            dateDefault.set(Calendar.MONTH, 0)
            dateDefault.set(Calendar.DAY_OF_MONTH, 1)

            if (!valueStr.isNullOrEmpty()) {
                // Reuse the per-thread cached date format
                val sdf = TimeUtils.getSafeDateFormat("yyyy-MM-dd")
                // A parse failure leaves date null, so the 1999-01-01 default stays.
                var date: Date? = null
                try {
                    date = sdf.parse(valueStr)
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
                date?.let { dateDefault.setTime(it) }
            }


            binding.birthdayWheel.visibility = View.VISIBLE
            binding.heightWheel.visibility = View.GONE
            binding.weightWheel.visibility = View.GONE


            val startDate = DateEntity.target(1900, 1, 1)
            // The range ends at the current date, so no future birth date can be picked.
            val endDate = DateEntity.target(Calendar.getInstance())
            val defaultDate = DateEntity.target(dateDefault)


            birthdayWheel.setRange(startDate, endDate, defaultDate)
            // The code treats the listener's month as 1-based and Calendar's as 0-based, so March
            // arrives as 3 and is stored as Calendar month 2.
            birthdayWheel.setOnDateSelectedListener { year, month, day ->
                dateDefault.set(year, month - 1, day)
            }
            ivConfirm.clickNoRepeat {
                // If the wheel was never moved, the default or parsed date is formatted unchanged.
                onConfirm?.invoke(type, SimpleDateFormat("yyyy-MM-dd").format(dateDefault.time))
                dismissAllowingStateLoss()
            }

        } else {
            if (type == "height") {
                binding.heightWheel.visibility = View.VISIBLE
                binding.birthdayWheel.visibility = View.GONE
                binding.weightWheel.visibility = View.GONE

                val adapter = heightWheel.binding

                // Wheel values are tenths of a centimetre
                adapter.heightWheel.setFormatter { item ->
                    val v = item as Int
                    "${v/10}.${v%10}"
                }
                // Items 1000 to 2300 in steps of 1 cover 100.0 to 230.0 cm, and the formatter
                // shows 1725 as 172.5.
                adapter.heightWheel.setRange(1000, 2300, 1)
                var height = 160f
                if (valueStr != null) {
                    try {
                        height = valueStr.toFloat()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // toInt truncates, so a value of 172.56 starts the wheel at 1725.
                adapter.heightWheel.setDefaultValue((height * 10).toInt())

                ivConfirm.clickNoRepeat {
                    // Dividing by 10f turns 1725 back into 172.5 for the callback text.
                    val wv = adapter.heightWheel.getCurrentItem<Int>() / 10f
                    onConfirm?.invoke(type, "$wv")
                    dismissAllowingStateLoss()
                }

            } else if (type == "weight") {
                binding.heightWheel.visibility = View.GONE
                binding.birthdayWheel.visibility = View.GONE
                binding.weightWheel.visibility = View.VISIBLE

                val adapter = weightWheel.binding

                adapter.weightWheel.setFormatter { item ->
                    val v = item as Int
                    "${v/10}."
                }
                adapter.weightDecimalWheel.setFormatter { item -> "$item" }
                // The main wheel steps by 10 from 250 to 2000, so its items are whole kilograms 25
                // to 200 times ten, shown as "25." to "200."; the decimal wheel supplies the tenth
                // digit 0 to 9.
                adapter.weightWheel.setRange(250, 2000, 10)
                adapter.weightDecimalWheel.setRange(
                    0, 9, 1
                )
                var weight = 45f
                if (valueStr != null) {
                    try {
                        weight = valueStr.toFloat()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // Whole kilograms go to the main wheel, tenths to the decimal wheel
                adapter.weightWheel.setDefaultValue(weight.toInt() * 10)
                // For 62.5 this sets 620 on the main wheel and 5 on the decimal wheel.
                adapter.weightDecimalWheel.setDefaultValue((weight * 10f % 10f).toInt())


                ivConfirm.clickNoRepeat {
                    // Integer division drops the extra zero (620 / 10 = 62) and the decimal wheel
                    // adds tenths (5 / 10f = 0.5), giving 62.5.
                    val wv = adapter.weightWheel.getCurrentItem<Int>() / 10 +
                        adapter.weightDecimalWheel.getCurrentItem<Int>() / 10f
                    onConfirm?.invoke(type, "$wv")
                    dismissAllowingStateLoss()
                }

            } else {
                // Any other type closes the dialog at once, after the height title icon has
                // already been set.
                dismissAllowingStateLoss()
            }
        }
   }
}
