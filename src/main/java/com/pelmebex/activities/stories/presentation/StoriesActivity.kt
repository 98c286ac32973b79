/*
 * Shows the image items passed in the launching intent as a full-screen paged story. A
 * StepController drives the paging and tap regions and reports to the view model, while the view
 * model's pageNumber flow moves the pager. On each page, the see-products button shows only when
 * that page's item has references. Tapping it stops the controller and opens a product list or a
 * single garment detail. Closing always goes through finish, which reports to the view model,
 * cancels the controller and plays the exit animation.
 */
package com.pelmebex.activities.stories.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.pelmebex.activities.R
import com.pelmebex.activities.detail.presentation.view.ClothingReferences
import com.pelmebex.activities.databinding.ActivityStoriesBinding
import com.pelmebex.activities.gallery.presentation.viewmodel.impl.ImageItem
import com.pelmebex.activities.inspiration.product.navigation.destinationsToProduct
import com.pelmebex.core.debug.PerformanceTracer
import com.pelmebex.core.debug.takeTraceFromIntent
import com.pelmebex.core.domain.model.garment.ClothingRef
import com.pelmebex.core.domain.model.garment.toBasicId
import com.pelmebex.core.featureswitch.FeatureSwitch
import com.pelmebex.core.navigator.getNavigator
import com.pelmebex.core.navigator.TargetDestinationHelper
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class StoriesActivity : Hilt_StoriesActivity() {

    @Inject
    lateinit var featureSwitch: FeatureSwitch

    @Inject
    lateinit var performanceTracer: PerformanceTracer

    @Inject
    lateinit var targetDestinationHelper: TargetDestinationHelper

    private val vm: StoriesVM by viewModels()

    private val binding: ActivityStoriesBinding by lazy { ActivityStoriesBinding.inflate(layoutInflater) }

    /**
     * Lazy, so it is built on first use in onCreate, after the binding exists. Page changes and
     * taps go to the view model, and its close callback ends the screen.
     */
    private val controller: StepController by lazy {
        StepController(binding, vm.items, vm::onUpdatePage, vm::onTapRegion, ::closeScreen)
    }

    /**
     * Resumes the controller, for example after returning from the product screen, and ends the
     * trace carried in the launching intent.
     */
    override fun onResume() {
        super.onResume()
        controller.resume()
        performanceTracer.takeTraceFromIntent(intent)
            .end()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(R.anim.slide_vert_in, 0)

        setContentView(binding.root)

        binding.storySlides.adapter = StoriesAdapter(vm.items)

        // pageNumber is backed by a StateFlow starting at 0, so the first page is applied as soon
        // as collection starts.
        lifecycleScope.launch {
            vm.pageNumber.collect { page ->
                binding.storySlides.setCurrentItem(page, false)
                // Only this page's references decide whether the button is visible.
                val references = vm.items[page].references
                if (!references.isNullOrEmpty()) {
                    // The binding exposes this view as nullable, so layouts without the button
                    // just skip this step.
                    binding.seeProducts?.apply {
                        visibility = View.VISIBLE

                        // The listener is replaced on every page so it captures that page's
                        // references and index.
                        setOnClickListener {
                            vm.onClickSeeProducts()
                            // Stops the controller before leaving. onResume restarts it.
                            controller.stop()
                            openGallery(references, page)
                        }
                    }
                } else {
                    binding.seeProducts?.visibility = View.GONE
                }
            }
        }

        binding.closeButton?.setOnClickListener { closeScreen() }

        controller.start()
    }

    private fun openGallery(
        references: List<ClothingRef>,
        page: Int,
    ) = getNavigator().navigateTo(destinationsToProduct {
        // Several references open a product list and one opens the garment detail at position 0.
        // Both use the code "look-<label>-<page>", for example "look-summer-2" for label "summer"
        // on page 2.
        if (references.size > 1) {
            targetDestinationHelper.createProductListDestination(
                references.map { it.toBasicId() },
                "look-${vm.label}-$page",
                R.string.plp_editorial_title,
            )
        } else {
            createOpenGarmentDetailDestination(
                targetDestinationHelper,
                ClothingReferences(references),
                position = 0,
                stringCode = "look-${vm.label}-$page",
            )
        }
    })

    /**
     * The transition override comes after super.finish so the vertical exit animation replaces the
     * default one.
     */
    override fun finish() {
        super.finish()
        vm.onFinish()
        controller.cancel()
        overridePendingTransition(0, R.anim.slide_vert_out)
    }

    private fun closeScreen() {
        finish()
    }

    companion object {
        const val EXTRA_COLLECTION_LABEL = "com.pelmebex.activities.EXTRA_COLLECTION_LABEL"
        const val EXTRA_COLLECTION_URLS = "com.pelmebex.activities.EXTRA_URLS"

        /**
         * The list is copied into an ArrayList so it can be stored as an extra. StoriesVM reads it
         * back under the same key.
         */
        @JvmStatic
        fun getCallingIntent(context: Context, label: String, urls: List<ImageItem>) =
            Intent(context, StoriesActivity::class.java)
                .putExtra(EXTRA_COLLECTION_LABEL, label)
                .putExtra(EXTRA_COLLECTION_URLS, ArrayList(urls))
    }
}
