/*
 * Hosts a data-bound recommendations layout inside Compose, using the view model both as the
 * binding's model and as the sender of navigation requests.
 */
package com.pelmebex.activities.search.menu.presentation.components

import android.view.LayoutInflater
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.pelmebex.activities.databinding.LayoutSectionRecommendationsBinding
import com.pelmebex.activities.di.MangoContext
import com.pelmebex.activities.inspiration.product.discover.presentation.RecommendationsViewModel
import com.pelmebex.core.navigator.TargetDestination

@Composable
fun CarouselRecommendations(
    recommendationsViewModel: RecommendationsViewModel,
    onTargetDestination: (TargetDestination) -> Unit,
    modifier: Modifier = Modifier
) {
    // The factory inflates with the context's binding component, points the view model's listener
    // at onTargetDestination, and sets a lifecycle owner so LiveData bindings update; with no
    // update block, later arguments never reach the created view.
    AndroidView(
        factory = { context ->
            val layoutInflater = LayoutInflater.from(context)
            val bindingComponent = MangoContext.getBindingComponent(context)
            val dataBinding =
                LayoutSectionRecommendationsBinding.inflate(layoutInflater, bindingComponent)
                    .apply { model = recommendationsViewModel }
            recommendationsViewModel.onTargetDestinationListener = onTargetDestination
            dataBinding.lifecycleOwner = MangoContext.getLifecycleOwner(context)
            dataBinding.root
        },
        modifier = modifier
    )
}
