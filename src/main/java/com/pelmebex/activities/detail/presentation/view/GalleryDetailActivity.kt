/*
 * Shows the gallery detail screen. onCreate inflates the data-bound layout, gives it the injected
 * GalleryDetailTopVM and ToolbarVM, and registers a transparent toolbar state under OWNER_TAG. It
 * then connects the view model to navigation responses, back presses and the activity lifecycle.
 * Destinations from the view model's navigations are passed to the navigator from a coroutine
 * started on onCreate. A result for REQUEST_CODE_LOCATION, whether OK or cancelled, leads to a
 * runtime request for fine and coarse location, and that result goes to the replaceable
 * permissionResult callback.
 */
package com.pelmebex.activities.detail.presentation.view

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import com.pelmebex.activities.R
import com.pelmebex.activities.databinding.ActivityGalleryDetailBinding
import com.pelmebex.activities.detail.analytic.ProductDetailAnalytic
import com.pelmebex.activities.detail.presentation.viewmodels.GalleryDetailTopVM
import com.pelmebex.activities.inappmessaging.InAppEvent
import com.pelmebex.activities.inappmessaging.InAppMessagingInstance
import com.pelmebex.core.analytic.MangoTracker
import com.pelmebex.core.navigator.navigator
import com.pelmebex.core.presentation.toolbar.NavigationBack
import com.pelmebex.core.presentation.toolbar.OwnershipTriggerResponder
import com.pelmebex.core.presentation.toolbar.ToolbarState
import com.pelmebex.core.presentation.toolbar.ToolbarStateLifecycleObserver
import com.pelmebex.core.presentation.toolbar.ToolbarVM
import com.pelmebex.core.presentation.toolbar.TransparentToolbarStyle
import com.pelmebex.core.util.LifecycleCoroutineScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@AndroidEntryPoint
class GalleryDetailActivity : Hilt_GalleryDetailActivity() {
    private var binding: ActivityGalleryDetailBinding? = null

    @Inject
    lateinit var model: GalleryDetailTopVM

    @Inject
    lateinit var tracker: MangoTracker

    private lateinit var coroutineScope: CoroutineScope

    @Inject
    lateinit var productDetailAnalytic: ProductDetailAnalytic

    @Inject
    lateinit var toolbarVM: ToolbarVM

    @Inject
    lateinit var inAppMessageInstance: InAppMessagingInstance

    private var toolbarStateLifecycleObserver: ToolbarStateLifecycleObserver? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be assigned before listenNavigations runs, because that method launches into this
        // lateinit scope and would throw UninitializedPropertyAccessException if it were still
        // unset.
        coroutineScope = LifecycleCoroutineScope(this)
        binding = DataBindingUtil.setContentView<ActivityGalleryDetailBinding>(
            this, R.layout.activity_gallery_detail, bindingComponent()
        ).apply {
            model = this@GalleryDetailActivity.model
            toolbarModel = toolbarVM
        }
        // The lambda builds the toolbar's starting state: transparent mode, transparent style and
        // a back navigation action, tagged with OWNER_TAG. savedInstanceState is handed to the
        // observer here, and onSaveInstanceState later calls saveTo on the same observer.
        toolbarStateLifecycleObserver = ToolbarStateLifecycleObserver(OWNER_TAG, toolbarVM, this, savedInstanceState) {
            ToolbarState(
                ToolbarVM.Mode.MODE_TRANSPARENCY, TransparentToolbarStyle, NavigationBack, OWNER_TAG
            )
        }
        // Uses the same OWNER_TAG as the toolbar state above, so the responder and the state name
        // the same owner.
        model.toolbarTriggerResponder = OwnershipTriggerResponder(OWNER_TAG, this)

        listenNavigations(model)
        navigator.responsesManager().addCallback(model)
        onBackPressedDispatcher.addCallback(this, model.backButtonHandler)
        lifecycle.addObserver(model)
    }

    private fun listenNavigations(model: GalleryDetailTopVM) {
        coroutineScope.launch {
            // Each destination goes to the navigator in the order the view model produced it.
            for (destination in model.navigations) {
                navigator.navigateTo(destination)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        inAppMessageInstance.trigger(InAppEvent.Item)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reports the view model's imagesSeen value when the activity is destroyed.
        productDetailAnalytic.onReturnBack(model.imagesSeen)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        toolbarStateLifecycleObserver?.saveTo(outState)
    }

    /**
     * Defaults to a no-op, so a permission result that arrives before a handler is assigned is
     * dropped.
     */
    var permissionResult: (Map<String, Boolean>) -> Unit = {}

    /**
     * Registered as a property initializer, so the launcher exists before the activity is started,
     * which the Activity Result API requires.
     */
    val locationPermissionRequest =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            permissionResult(result)
        }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_LOCATION) {
            // RESULT_OK and RESULT_CANCELED both lead to the permission request; any other result
            // code for this request is ignored.
            if (resultCode == Activity.RESULT_OK || resultCode == Activity.RESULT_CANCELED) {
                locationPermissionRequest.launch(
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    )
                )
            }
        }
    }

    companion object {

        private const val OWNER_TAG = "com.pelmebex.gallery-detail-activity"
        /**
         * Compared with requestCode in onActivityResult to pick out the location flow.
         */
        const val REQUEST_CODE_LOCATION = 233

        /**
         * JvmOverloads gives Java callers overloads that drop trailing defaults; for example,
         * getCallingIntent(context, refs) opens at position 0 with an empty list name and the bag
         * option on.
         */
        @JvmStatic
        @JvmOverloads
        fun getCallingIntent(
            context: Context,
            clothingReferences: ClothingReferences,
            initialPosition: Int = 0,
            productListName: String = "",
            hasBagToolbarOption: Boolean = true
        ): Intent {
            return Intent(context, GalleryDetailActivity::class.java).also {
                GalleryDetailOptions(
                    clothingReferences = clothingReferences,
                    initialPosition = initialPosition,
                    productListName = productListName,
                    hasBagToolbarOption = hasBagToolbarOption
                ).writeToIntent(it)
            }
        }
    }
}
