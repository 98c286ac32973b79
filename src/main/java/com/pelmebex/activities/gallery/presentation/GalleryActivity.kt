/*
 * Shows a gallery screen whose chrome depends on the gallery type in the injected arguments. The
 * normal type gets a toolbar with a column-mode toggle; the match and this-or-that flows get a
 * header with a close icon instead. GalleryViewModel drives the layout through data binding and
 * emits side effects, ToolbarVM owns the toolbar, and StdGalleryVMImpl feeds the single/double
 * column choice back into GalleryViewModel. The match flow adds an optional carousel of
 * references, a feature-switched continue button and bottom module, and a confirmation bottom
 * sheet that intercepts back presses and the close icon. onCreate must set up the binding before
 * the lifecycle-bound coroutines, because those coroutines write to it.
 */
package com.pelmebex.activities.gallery.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.databinding.ObservableInt
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.pelmebex.activities.R
import com.pelmebex.activities.databinding.ActivityGalleryBinding
import com.pelmebex.activities.detail.presentation.view.ClothingReferences
import com.pelmebex.activities.gallery.presentation.viewmodel.impl.StdGalleryVMImpl
import com.pelmebex.activities.gallery.presentation.viewmodel.ng.GalleryModelEffects
import com.pelmebex.activities.gallery.presentation.viewmodel.ng.GalleryType
import com.pelmebex.activities.gallery.presentation.viewmodel.ng.GalleryViewModel
import com.pelmebex.activities.inspiration.product.navigation.ProductDestinationFactory.createOpenGarmentDetailDestination
import com.pelmebex.activities.match.domain.analytic.MatchAnalytic
import com.pelmebex.activities.match.presentation.MatchDestinations
import com.pelmebex.activities.match.presentation.components.MatchBottomSheet
import com.pelmebex.activities.match.presentation.gallery.MatchGalleryBottomModule
import com.pelmebex.activities.match.presentation.gallery.MatchGalleryCarousel
import com.pelmebex.activities.match.presentation.gallery.MatchGalleryCarouselVM
import com.pelmebex.activities.presentation.ViewModelFactory
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.core.bindingadapter.Simple
import com.pelmebex.core.domain.model.garment.ClothingRef
import com.pelmebex.core.featureswitch.FeatureSwitch
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.core.navigator.getNavigator
import com.pelmebex.core.navigator.setupSideEffectProcessingWithCustom
import com.pelmebex.core.presentation.toolbar.NavigationBack
import com.pelmebex.core.presentation.toolbar.RegularToolbarStyle
import com.pelmebex.core.presentation.toolbar.ToolbarState
import com.pelmebex.core.presentation.toolbar.ToolbarStateLifecycleObserver
import com.pelmebex.core.presentation.toolbar.ToolbarVM
import com.pelmebex.core.presentation.toolbar.options.ToolbarItem
import com.pelmebex.core.util.ExtrasBundleProvider
import com.pelmebex.ui.foundation.bottomsheet.showBottomSheet
import com.pelmebex.ui.foundation.button.SecondaryButton
import com.pelmebex.ui.modifiers.background
import com.pelmebex.ui.theme.color.ColorSpec
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.launch

@AndroidEntryPoint
class GalleryActivity : Hilt_GalleryActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var tracker: MangoTracker

    @Inject
    lateinit var arguments: GalleryArguments

    @Inject
    lateinit var targetDestinationHelper: TargetDestinationHelper

    @Inject
    lateinit var analytic: MatchAnalytic

    @Inject
    lateinit var featureSwitch: FeatureSwitch

    private lateinit var binding: ActivityGalleryBinding
    /**
     * Tracks whether the match exit sheet is showing, so onBackPressed can tell a dismissing back
     * press from one that should open the sheet; openGalleryBottomSheet sets it and the sheet's
     * onDismiss clears it.
     */
    private var isBottomSheetVisible = false

    private val galleryViewModel: GalleryViewModel by viewModels { viewModelFactory }

    private lateinit var toolbarStateManager: ToolbarStateLifecycleObserver
    private val toolbarVM: ToolbarVM by viewModels { viewModelFactory }

    private val galleryModeVM: StdGalleryVMImpl by viewModels { viewModelFactory }

    private val matchGalleryCarouselVM by viewModels<MatchGalleryCarouselVM>()

    /**
     * Wires the binding, toolbar state, side effects and two lifecycle-bound coroutines. The
     * binding is assigned first because every later step reads or writes it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_gallery, bindingComponent())
        binding.model = galleryViewModel
        binding.toolbarModel = toolbarVM

        // The lambda builds the default toolbar state: a title-mode toolbar with a back arrow,
        // tagged with OWNER_TAG. Its title comes from a GalleryArguments built fresh from the
        // launching intent's extras. Saved state passed in here is written back in
        // onSaveInstanceState.
        toolbarStateManager = ToolbarStateLifecycleObserver(
            OWNER_TAG,
            toolbarVM,
            this,
            savedInstanceState,
            {
                ToolbarState(
                    ToolbarVM.Mode.MODE_TITLE,
                    RegularToolbarStyle,
                    NavigationBack,
                    OWNER_TAG,
                    Simple.ResourceString(
                        GalleryArguments(ExtrasBundleProvider.intentInitializer(intent)).titleResId
                    )
                )
            }
        )

        // Lets bound observables in the layout follow this activity's lifecycle.
        binding.lifecycleOwner = this

        setupSideEffectProcessingWithCustom<GalleryModelEffects>(
            galleryViewModel.sideEffects,
            tracker,
            toolbarVM
        ) {
            // Both toggle items are built once per setup, so a later removal passes the same
            // instances that an earlier add put in the toolbar.
            val doubleColumn = ToolbarItem(galleryModeVM.doubleColumnOption(), R.layout.option_gallery_mode_toggle)
            val singleColumn = ToolbarItem(galleryModeVM.singleColumnOption(), R.layout.option_gallery_mode_toggle)

            onCustomSideEffect { sideEffect ->
                when (sideEffect) {
                    is GalleryModelEffects.SetModeControlEnabled -> {
                        // Enabling adds the double-column item before the single-column one.
                        // Disabling removes them in the reverse order. A repeated enable effect
                        // calls addOptionsContent again with the same items.
                        if (sideEffect.enable) {
                            toolbarVM.addOptionsContent(doubleColumn)
                            toolbarVM.addOptionsContent(singleColumn)
                        } else {
                            toolbarVM.removeOptionsContent(singleColumn)
                            toolbarVM.removeOptionsContent(doubleColumn)
                        }
                    }
                }
            }

            // Toolbar back navigation closes the screen directly, without the match exit sheet
            // that onBackPressed shows.
            onToolbarNavigation {
                finish()
            }
        }

        // Only while resumed, each value of the single-column setting is forwarded to
        // GalleryViewModel. Collection stops below RESUMED and restarts on the next resume.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                galleryModeVM.singleColumnEnabled.asFlow().collect { enable ->
                    galleryViewModel.onSetSingleMode(enable)
                }
            }
        }

        lifecycleScope.launch {
            // Runs each time the activity reaches STARTED. The header setup, carousel content and
            // the screen-viewed analytic event therefore run again after every stop and restart,
            // not only once.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                when (arguments.galleryType) {
                    GalleryType.NORMAL -> {
                        binding.toolbarGalleryActivity.visibility = View.VISIBLE
                        binding.plpHeader.root.visibility = View.GONE
                        binding.icClosePlp.visibility = View.GONE
                    }
                    GalleryType.MATCH -> {
                        val isCustomPlpEnabled = featureSwitch.isCustomPLPEnabled()
                        // The carousel is only composed when references were passed. Its item taps
                        // open the product detail through openProduct.
                        if (arguments.carouselRefs.isNotEmpty()) {
                            matchGalleryCarouselVM.setCarouselReferences(arguments.carouselRefs)
                            binding.composeViewMatchCarousel.setContent {
                                MatchGalleryCarousel(
                                    Modifier.fillMaxWidth(),
                                    matchGalleryCarouselVM,
                                    ::openProduct
                                )
                            }
                        }
                        analytic.registerPLPScreenViewed()
                        // The custom PLP switch picks both the title and the subtitle, so they
                        // always come from the same pair. Closing the header opens the exit
                        // confirmation sheet instead of finishing.
                        configureGalleryWithHeader(
                            if (isCustomPlpEnabled) {
                                R.string.romeoGame_end_newPlp_title
                            } else {
                                R.string.romeoGame_end_plp_title
                            },
                            if (isCustomPlpEnabled) {
                                R.string.romeoGame_end_newPlp_subtitle
                            } else {
                                R.string.romeoGame_end_plp_subtitle
                            }
                        ) {
                            openGalleryBottomSheet()
                        }
                        // With the custom PLP, the continue button and bottom module are composed
                        // only after the view state reports the bottom module as VISIBLE. Each
                        // later change to VISIBLE sets the same content again.
                        if (isCustomPlpEnabled) {
                            val ctaVisibilityCallback =
                                object : Observable.OnPropertyChangedCallback() {
                                    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                                        // The sender is cast to ObservableInt, so this callback
                                        // must only be registered on an int observable like
                                        // matchCtaBottomModuleVisibility.
                                        val visibilityValue = (sender as ObservableInt).get()
                                        if (visibilityValue == View.VISIBLE) {
                                            configureCtaAndBottomModule {
                                                analytic.registerContinuePlaying()
                                                finish()
                                            }
                                        }
                                    }
                                }
                            galleryViewModel.viewState.matchCtaBottomModuleVisibility.addOnPropertyChangedCallback(ctaVisibilityCallback)
                            // Suspends to keep the callback registered while the activity is
                            // started. When repeatOnLifecycle cancels the block, the finally
                            // removes it, so restarts do not pile up duplicate callbacks.
                            try {
                                awaitCancellation()
                            } finally {
                                galleryViewModel.viewState.matchCtaBottomModuleVisibility.removeOnPropertyChangedCallback(ctaVisibilityCallback)
                            }
                        }
                    }

                    // This-or-that uses the header layout, but its close icon finishes at once,
                    // with no confirmation sheet.
                    GalleryType.THIS_OR_THAT -> {
                        configureGalleryWithHeader(
                            R.string.discoverBy_thisThat_all_items_title,
                            R.string.discoverBy_thisThat_all_items_subtitle
                        ) {
                            finish()
                        }
                    }
                }
            }
        }
    }

    /**
     * Switches from the toolbar to the header layout: it forces double-column mode, hides the
     * toolbar, fills the header texts from string resources and shows a close icon that runs the
     * given action.
     */
    private fun configureGalleryWithHeader(
        @StringRes title: Int,
        @StringRes subTitle: Int,
        close: () -> Unit
    ) {
        galleryViewModel.onSetSingleMode(false)
        binding.toolbarGalleryActivity.visibility = View.GONE
        binding.plpHeader.root.visibility = View.VISIBLE
        binding.plpHeader.plpTitle.text = getString(title)
        binding.plpHeader.plpSubtitle.text = getString(subTitle)
        binding.icClosePlp.visibility = View.VISIBLE
        binding.icClosePlp.setOnClickListener {
            close()
        }
    }

    /**
     * Composes the continue button and the bottom module from the same visibility flow. The button
     * shows when the flow is true, and the module is told to show its own button when the flow is
     * false. Both run the same onClickCta.
     */
    private fun configureCtaAndBottomModule(onClickCta: () -> Unit) {
        binding.matchButton.setContent {
            val visible by galleryViewModel.matchContinueButtonVisibility.collectAsState()
            if (visible) {
                SecondaryButton(
                    text = stringResource(R.string.romeoGame_plp_play_button),
                    onClick = onClickCta,
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .background(ColorSpec.Background1)
                )
            }
        }
        binding.plpMatchBottomModule.setContent {
            val visible by galleryViewModel.matchContinueButtonVisibility.collectAsState()
            MatchGalleryBottomModule(
                modifier = Modifier.padding(horizontal = 16.dp),
                buttonVisibility = { !visible },
                onClick = onClickCta
            )
        }
    }

    // UI - Navigation
    private fun exit() {
        if (featureSwitch.isMangoMatchFeedbackEnabled() && preferencesHelper.selectedShop == "she") {
            getNavigator().navigateTo(MatchDestinations.openFeedbackDestination(targetDestinationHelper))
        }
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Marks the sheet visible before showing it. The primary action exits, and the secondary
     * action goes through onBackPressed, which sees the flag set and dismisses instead of
     * reopening. Dismissal clears the flag.
     */
    private fun openGalleryBottomSheet() {
        isBottomSheetVisible = true
        showBottomSheet(
            content = {
                MatchBottomSheet(
                    title = getString(R.string.romeoGame_exitPlp_title),
                    primaryButtonText = getString(R.string.romeoGame_exitPlp_exit_button),
                    secondaryButtonText = getString(R.string.romeoGame_exitPlp_cancel_button),
                    primaryAction = {
                        exit()
                    },
                    secondaryAction = {
                        onBackPressed()
                    },
                    primaryTestTag = "matchPLP:exit",
                    secondaryTestTag = "matchPLP:keepExploring"
                )
            },
            onDismiss = {
                isBottomSheetVisible = false
            }
        )
    }

    /**
     * Opens detail for a single garment. The list name joins the selected shop and a fixed suffix,
     * so a shop value of "x" gives "x:match-carousel".
     */
    private fun openProduct(clothingRef: ClothingRef) {
        getNavigator().navigateTo(
            targetDestinationHelper.createOpenGarmentDetailDestination(
                clothingReferences = ClothingReferences(listOf(clothingRef)),
                listName = "${preferencesHelper.selectedShop}:match-carousel"
            )
        )
    }

    /**
     * In the match flow a back press never leaves directly. The first press opens the exit sheet;
     * while the sheet is flagged visible, the press goes to the default handler and the flag is
     * cleared. Other gallery types use the default behavior.
     */
    override fun onBackPressed() {
        if (arguments.galleryType == GalleryType.MATCH) {
            if (isBottomSheetVisible) {
                super.onBackPressed()
                isBottomSheetVisible = false
            } else {
                openGalleryBottomSheet()
            }
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Persists the toolbar state next to the activity's own state, so the observer built in
     * onCreate can get it back from savedInstanceState.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        toolbarStateManager.saveTo(outState)
    }

    companion object {

        /**
         * Owner tag that ties the toolbar state built here to this screen.
         */
        private const val OWNER_TAG = "com.pelmebex.GalleryActivity"

        /**
         * Builds the launch intent for this screen. The given GalleryArguments write themselves
         * into the intent's extras.
         */
        @JvmStatic
        fun getCallingIntent(context: Context, extras: GalleryArguments): Intent {
            return Intent(context, GalleryActivity::class.java).apply {
                extras.writeToIntent(this)
            }
        }
    }
}
