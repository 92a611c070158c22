/*
 * Hosts the launch screen. onCreate attaches the notch helper and sets the Compose content.
 * IntroAniPage plays a guide animation and calls the view model's onGoToMain when progress passes
 * 0.9 or the skip button is tapped. initSdkAndOpenMain sets up the toast, login, crash, image, and
 * analytics SDKs before it starts MainActivity. MainActivity receives this intent's extras and
 * data plus a flag copied from the view model's showGuide.
 */
package com.evtalio.ai.splash

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.Coil
import coil.ImageLoader
import coil.decode.ImageDecoderDecoder
import coil.decode.GifDecoder
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.ToastUtils
import com.fasterxml.jackson.annotation.i0_2
import com.geetest.onelogin.OneLoginHelper
import com.evtalio.ai.feature.main.MainActivity
import com.tencent.bugly.crashreport.CrashReport
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import dagger.hilt.android.AndroidEntryPoint
import systembar.SystemBarManager

@SuppressLint("CustomSplashScreen")
@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {

    /**
     * This stays nullable; initSdkAndOpenMain treats a null model as showGuide false.
     */
    var viewModel: SplashVM? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The notch helper is created only when none exists yet; later launches reuse it before
        // attaching this activity.
        val activityStackTop = SystemBarManager.getInstance().notchScreen
        if (activityStackTop == null) {
            val decorView = window
            SystemBarManager.getInstance().initNotchScreen()
        }
        SystemBarManager.getInstance().notchScreen?.attach(this)
        // The window background drawable is removed before super.onCreate, so what shows comes
        // from the Compose content.
        window.setBackgroundDrawable(null)
        super.onCreate(savedInstanceState)
        setContent {
            // This builds the content object from this activity and invokes it inside the
            // composition.
            SplashOnCreateContent(this)()
        }
    }

    // 引导动画页
    @Composable
    fun IntroAniPage(vm: SplashVM) {
        // 加载 Lottie 动画
        val composition by com.airbnb.lottie.compose.rememberLottieComposition(
            LottieCompositionSpec.Asset("user_guide.json")
        )
        // With default iterations this plays once, so progress rises from 0 to 1 and stops.
        val progress by animateLottieCompositionAsState(composition)
        // Progress stays above 0.9 for several frames, so this flag keeps onGoToMain to a single
        // call from the animation path.
        val hasTriggered = remember { mutableStateOf(false) }
        val currentLottieAnimationProgress = progress
        // The key changes on every progress update, which restarts the collector. Only
        // hasTriggered prevents repeats: at 0.92 it sets the flag and navigates, and at 0.95 it is
        // skipped.
        LaunchedEffect(currentLottieAnimationProgress) {
            snapshotFlow {
                progress
            }.collect { progress ->
                if (progress > 0.9 && !hasTriggered.value) {
                    hasTriggered.value = true
                    vm.onGoToMain(this@SplashActivity)
                }
            }
        }
        // 控制跳过按钮的透明度
        val alpha by animateFloatAsState(
            targetValue = 1f,
            animationSpec = tween(durationMillis = 200, delayMillis = 1000)
        )
        Box(contentAlignment = Alignment.TopStart) {
            // 播放一次 Lottie 动画
            LottieAnimation(
                composition = composition,
                progress = { progress },
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
            // The skip path calls onGoToMain right away, without waiting for the animation or
            // checking hasTriggered.
            Jump(
                onClick = {
                    vm.onGoToMain(this@SplashActivity)
                },
                f = alpha
            )
        }
    }

    /**
     * The SDKs are initialised here, before MainActivity starts. finish then removes the splash
     * from the back stack.
     */
    fun initSdkAndOpenMain() {
        ToastUtils.getDefaultMaker().setGravity(android.view.Gravity.CENTER, 0, 0)
        OneLoginHelper.with().setLogEnable(true).setRequestTimeout(8000, 8000)
            .init(this, "YOUR_ONELOGIN_APP_ID")
            .register("")
        CrashReport.initCrashReport(
            Utils.getApp(),
            "YOUR_BUGLY_APP_ID",
            false
        )
        CrashReport.setIsDevelopmentDevice(Utils.getApp(), false)
        // Chooses the GIF decoder by API level: the ImageDecoder-based factory on Android 9 (API
        // 28) and later, GifDecoder below.
        Coil.setImageLoader(
            ImageLoader.Builder(Utils.getApp()).components {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    add(ImageDecoderDecoder.Factory())
                } else {
                    add(GifDecoder.Factory())
                }
            }.build()
        )
        // The string obtained from the application context is passed to Umeng as the channel
        // argument.
        val channelName: String = i0_2.f(applicationContext)
        UMConfigure.init(
            Utils.getApp(),
            "YOUR_UMENG_APP_KEY",
            channelName,
            UMConfigure.DEVICE_TYPE_PHONE,
            ""
        )
        UMConfigure.setLogEnabled(false)
        // AUTO mode lets Umeng collect page views on its own.
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
        val intent = Intent(
            this@SplashActivity,
            MainActivity::class.java
        )
        // Forwarding extras and data lets whatever launched the splash, such as a link, reach
        // MainActivity unchanged.
        this.intent.extras?.let { extras -> intent.putExtras(extras) }
        this.intent.data?.let { data -> intent.data = data }
        // This is true only when viewModel is non-null and its showGuide is true.
        intent.putExtra("from_intro_guide", viewModel?.showGuide == true)
        startActivity(intent)
        finish()
    }
}
