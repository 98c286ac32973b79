/*
 * Shows a bottom sheet that opens fully expanded, binds MenuBottomSheetVM to its layout and
 * reports the chosen shop and brand back to the hosting activity. The key passed in the arguments
 * is given to the view model as the current selection and is kept for comparison. When the view
 * model emits a submit event, the fragment sends an analytics event and returns a result. The
 * result is RESULT_OK with the new key in an Intent extra if the key differs from the starting
 * one, or RESULT_CANCELED otherwise. The fragment then dismisses itself. Callers build arguments
 * with createFragmentArgs and read the result with getShopInfo.
 */
package com.pelmebex.activities.inspiration.product.brandselect.presentation.views

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.pelmebex.activities.R
import com.pelmebex.activities.databinding.FragmentBottomSheetBrandsBinding
import com.pelmebex.activities.domain.events.EventManager
import com.pelmebex.activities.domain.events.EventProcessor
import com.pelmebex.activities.domain.events.standardEventManager
import com.pelmebex.activities.inspiration.product.brandselect.presentation.ShopAndBrandKey
import com.pelmebex.activities.inspiration.product.brandselect.presentation.viewmodels.MenuBottomSheetVM
import com.pelmebex.activities.presentation.ViewModelFactory
import com.pelmebex.activities.presentation.home.HomeAnalytics
import com.pelmebex.activities.utils.callback.DialogFragmentCallback

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlin.reflect.KClass

import timber.log.Timber

@AndroidEntryPoint
class MenuBottomSheetDialogFragment : Hilt_MenuBottomSheetDialogFragment(), EventManager {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var homeAnalytics: HomeAnalytics

    private lateinit var binding: FragmentBottomSheetBrandsBinding

    private val eventManager = standardEventManager()

    /**
     * Built lazily on first access in onCreateView, after injection has set viewModelFactory.
     * Scoping it to this fragment keeps the same instance when the view is recreated.
     */
    private val menuBottomSheetVM: MenuBottomSheetVM by lazy {
        ViewModelProvider(
            this,
            viewModelFactory as ViewModelProvider.Factory
        ).get(MenuBottomSheetVM::class.java)
    }

    /**
     * Key read from the arguments. A submitted key equal to it is treated as no change.
     */
    private var originallySelectedShopKey: ShopAndBrandKey? = null

    /**
     * Disposes the current shop-submit subscription. It is null when no subscription is active.
     */
    private var disposeShopSubmit: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // The bottom sheet view only exists once the dialog is shown, so the expanded state is set
        // in the show listener. If the dialog is not a BottomSheetDialog or the view is not found,
        // the default state is left unchanged.
        dialog.setOnShowListener {
            val bottomSheetDialog = dialog as? BottomSheetDialog
            if (bottomSheetDialog != null) {
                val bottomSheet =
                    bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate<FragmentBottomSheetBrandsBinding>(
            inflater,
            R.layout.fragment_bottom_sheet_brands,
            null,
            false,
            bindingComponent()
        ).also {
            it.model = menuBottomSheetVM
        }

        // Null when there are no arguments or no key, in which case any submitted key counts as a
        // change.
        originallySelectedShopKey = arguments?.getParcelable(ARG_SHOP_AND_BRAND_KEY)
        menuBottomSheetVM.selectedShopAndBrandKey = originallySelectedShopKey

        // Drops an earlier subscription, if any, so a repeated onCreateView does not leave two
        // listeners that would each report a result and dismiss.
        disposeShopSubmit?.invoke()
        val shopSubmitSubscription = menuBottomSheetVM.shopSubmitEvent.subscribe(
            { shopSubmitEvent ->
                val dialogFragmentCallback = activity as? DialogFragmentCallback

                val shopAndBrandKey = ShopAndBrandKey(
                    shopSubmitEvent.shopId,
                    shopSubmitEvent.brandId
                ).also {
                    // The analytics event is sent for every submit, whether or not the host can
                    // receive a result.
                    sendAnalyticsEvent(shopSubmitEvent)
                }
                // If the host is not a DialogFragmentCallback, no result is delivered, but the
                // sheet is still dismissed.
                if (dialogFragmentCallback != null) {
                    val intent = Intent()
                    val resultCode: Int
                    // Uses ShopAndBrandKey equality. For example, resubmitting the preselected
                    // shop and brand gives RESULT_CANCELED with an Intent that has no extra.
                    if (shopAndBrandKey != originallySelectedShopKey) {
                        setShopInfo(intent, shopAndBrandKey)
                        resultCode = Activity.RESULT_OK
                    } else {
                        resultCode = Activity.RESULT_CANCELED
                    }

                    // targetRequestCode lets the activity match this result to the request that
                    // opened the sheet.
                    dialogFragmentCallback.onDialogFragmentResult(
                        this.targetRequestCode,
                        resultCode,
                        intent
                    )
                }
                dismiss()
            },
            { t -> Timber.e(t) }
        )
        // Keeps only the dispose action, so onDestroyView and a later onCreateView can end this
        // subscription.
        disposeShopSubmit = { shopSubmitSubscription.dispose() }

        return binding.root
    }

    override fun onDestroyView() {
        // Ends the subscription together with the view, so submit events are no longer handled
        // after the view is gone. Clearing the field prevents a second dispose.
        disposeShopSubmit?.invoke()
        disposeShopSubmit = null
        super.onDestroyView()
    }

    /**
     * Reports brandId when it is present, and otherwise falls back to shopId.
     */
    private fun sendAnalyticsEvent(it: MenuBottomSheetVM.ShopSubmitEvent) {
        if (it.brandId != null) {
            homeAnalytics.sendBrandSelectedEvent(it.brandId)
        } else {
            homeAnalytics.sendBrandSelectedEvent(it.shopId)
        }
    }

    /**
     * Both EventManager methods forward to the eventManager created for this fragment.
     */
    override fun <T : Any> pushEvent(evt: T) {
        eventManager.pushEvent(evt)
    }

    override fun <T : Any> registerProcessor(clazz: KClass<T>, eventProcessor: EventProcessor<T>) {
        eventManager.registerProcessor(clazz, eventProcessor)
    }

    companion object {

        const val ARG_SHOP_AND_BRAND_KEY = "ARG_SHOP_AND_BRAND_KEY"
        private const val EXTRA_SHOP_BRANDFAMILY_KEY = "EXTRA_SHOP_BRANDFAMILY_KEY"

        /**
         * Bundle to set as this fragment's arguments. onCreateView reads the key back under
         * ARG_SHOP_AND_BRAND_KEY.
         */
        fun createFragmentArgs(shopAndBrandKey: ShopAndBrandKey): Bundle {
            return Bundle().also {
                it.putParcelable(ARG_SHOP_AND_BRAND_KEY, shopAndBrandKey)
            }
        }

        private fun setShopInfo(
            intent: Intent,
            shopAndBrandKey: ShopAndBrandKey
        ) {
            intent.putExtra(EXTRA_SHOP_BRANDFAMILY_KEY, shopAndBrandKey)
        }

        /**
         * Reads the key written by setShopInfo. It returns null for a null intent or for a
         * RESULT_CANCELED result, whose Intent carries no extra.
         */
        fun getShopInfo(intent: Intent?): ShopAndBrandKey? {
            return intent?.getParcelableExtra<ShopAndBrandKey>(
                EXTRA_SHOP_BRANDFAMILY_KEY
            )
        }
    }
}
