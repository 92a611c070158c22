/*
 * Builds the splash screen content for SplashActivity. It takes the Hilt view model, hands it to
 * the activity, and shows either the splash image or the intro animation page, depending on the
 * guide flag. It also launches the startup job, which can raise the privacy sheet through a shared
 * boolean state.
 */
package com.evtalio.ai.splash

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.evtalio.ai.R

class SplashOnCreateContent(@JvmField val activity: SplashActivity) {

    @Composable
    operator fun invoke() {
        val viewModel: SplashVM = hiltViewModel()
        // This is assigned on each composition, but hiltViewModel returns the same instance for
        // the same owner, so the activity keeps one view model.
        activity.viewModel = viewModel
        // observeAsState starts as null before LiveData emits, and null counts as no guide, so
        // the splash image shows first.
        val showIntroGuide = viewModel.introGuideLiveData.observeAsState().value == true
        Box(modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFF1E1E1E)), contentAlignment = Alignment.TopStart) {

            if (!showIntroGuide) {
                Image(
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Fit,
                    painter = painterResource(id = R.drawable.home_splash_bg),
                    contentDescription = ""
                )
            } else {
                activity.IntroAniPage(viewModel)
            }
        }

        // remember keeps this flag across recompositions, but not when the activity is recreated.
        val showPrivacyDialog = remember { mutableStateOf(false) }

        // Keyed on the guide flag, so the effect restarts whenever it flips.
        LaunchedEffect(showIntroGuide) {
            // The job gets the dialog state so it can open the sheet. A key change cancels the
            // running job before starting a new one.
            SplashActivityOnCreateJob(showPrivacyDialog, showIntroGuide, activity)()
        }

        if (showPrivacyDialog.value) {
            // Disagree finishes the activity, agree runs SplashLambda with the view model and 2,
            // and a dismiss request clears the flag.
            SplashAgreePrivacyDialog(
                onDismissRequest = { showPrivacyDialog.value = false },
                onDisagree = { activity.finish() },
                onAgreeClick = { SplashLambda(viewModel, 2).invoke() }
            )
        }
    }
}
