/*
 * Plays a Lottie animation from a raw resource and reports its start and finish through callbacks.
 * With animations enabled, the callbacks follow the animation's own playing and end state.
 * Otherwise both callbacks fire at once each time playing becomes true, so callers waiting on
 * onFinish still go on.
 */
package com.pelmebex.ui.foundation

import androidx.annotation.RawRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.pelmebex.ui.utils.rememeberAnimationsEnabled
import kotlinx.coroutines.yield

@Composable fun AnimatedIcon(
  @RawRes rawRes: Int,
  modifier: Modifier = Modifier,
  playing: Boolean = true,
  iterations: Int = 1,
  onStart: () -> Unit = {},
  onFinish: () -> Unit = {}
) {
  val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(rawRes))
  val state = animateLottieCompositionAsState(composition = composition, isPlaying = playing, iterations = iterations)
  LottieAnimation(composition = composition, progress = { state.progress }, modifier = modifier)
  if (rememeberAnimationsEnabled()) {
    // The effect is keyed on isAtEnd, so onFinish runs once each time the end is reached rather
    // than on every frame.
    LaunchedEffect(state.isAtEnd) {
      if (state.isAtEnd) onFinish()
    }
    LaunchedEffect(state.isPlaying) {
      if (state.isPlaying) onStart()
    }
  } else {
    // Animations are disabled: report start and finish right away
    LaunchedEffect(playing) {
      if (playing) {
        onStart()
        // Suspends once, so onStart's effects can be handled before onFinish runs.
        yield()
        onFinish()
      }
    }
  }
}
