/*
 * Supplies speech recognizers as a function object. Each invoke call creates a new recognizer from
 * the activity's application context. Before returning it, the call sets the language, cloud
 * engine, endpoint timeouts, result and audio formats, and the dwa option.
 */
package com.zaldalor.businessbase.speechrec

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.iflytek.cloud.InitListener
import com.iflytek.cloud.SpeechRecognizer
import voice.input.IatRecognizeHelper

class IatRecognizeHelperMIat(
    activity: FragmentActivity,
    private val helper: IatRecognizeHelper
) : () -> SpeechRecognizer {
        val context :Context = activity
         override fun invoke(): SpeechRecognizer {
            // Receives the application context rather than the activity that is stored in context.
            val mIat = SpeechRecognizer.createRecognizer(
                context.applicationContext,
                InitListener { }
            )
            mIat.setParameter("language", "zh_cn");
            mIat.setParameter("engine_type", "cloud");
            mIat.setParameter("vad_bos", "8000");
            mIat.setParameter("vad_eos", "8000");
            mIat.setParameter("asr_ptt", "1");
            mIat.setParameter("result_type", "json");
            mIat.setParameter("audio_format", "wav");
            mIat.setParameter("dwa", "wpgs");
            return mIat
        }
}
