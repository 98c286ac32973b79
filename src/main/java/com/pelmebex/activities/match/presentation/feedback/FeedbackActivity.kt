/*
 * Hosts the match feedback flow in its own activity: a Compose navigation host starts on the first
 * feedback question and can move on to the negative feedback form. Edge-to-edge drawing is turned
 * on before the content is set, and the whole tree is wrapped in the app's theme providers. Both
 * destinations end the flow by calling finish, so closing or answering on either screen ends the
 * activity rather than popping back a screen.
 */
package com.pelmebex.activities.match.presentation.feedback

import android.os.Bundle
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.pelmebex.core.util.compose.enableCustomEdgeToEdge
import com.pelmebex.navigator.Navigator
import com.pelmebex.providers.MangoThemeProviders
import com.pelmebex.ui.bindings.setContent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FeedbackActivity : Hilt_FeedbackActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        enableCustomEdgeToEdge()
        super.onCreate(savedInstanceState)
        setContent {
            MangoThemeProviders {
                val controller = rememberNavController()
                val modifier = Modifier
                    .safeDrawingPadding()
                    .fillMaxSize()
                // Remembered so the NavHost gets the same lambda on each recomposition; returning
                // None makes the screens swap without any animation.
                val enterTransition = remember<AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition> {
                    { EnterTransition.None }
                }
                val exitTransition = remember<AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition> {
                    { ExitTransition.None }
                }
                // Keyed on the activity and the controller, so the graph lambda is rebuilt only if
                // one of them changes; the first screen's dislike path pushes the negative route
                // onto this controller's back stack.
                val builder: NavGraphBuilder.() -> Unit = remember(this@FeedbackActivity, controller) {
                    {
                        feedbackGraph(::finish) { controller.navigateToNegativeFeedback() }
                        negativeFeedbackGraph(::finish)
                    }
                }

                NavHost(
                    navController = controller,
                    startDestination = FeedbackRoute,
                    modifier = modifier,
                    enterTransition = enterTransition,
                    exitTransition = exitTransition,
                    builder = builder
                )
            }
        }
    }
}

fun Navigator.openMatchFeedback() {
    activity(FeedbackActivity::class) {}
}
