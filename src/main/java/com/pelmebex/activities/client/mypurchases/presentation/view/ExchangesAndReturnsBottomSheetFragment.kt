/*
 * Shows the exchanges-and-returns content as a sheet built from a data-bound layout driven by
 * ExchangesAndReturnsVM, and opens that sheet fully expanded. The view model comes lazily from the
 * injected factory, and onCreateView binds it to the layout, turns on resize animations and
 * registers it as a lifecycle observer. The companion packs an ExchangesAndReturnsOrderData
 * parcelable into an arguments Bundle under a private key, and reads it back through a Bundle
 * extension property.
 */
package com.pelmebex.activities.client.mypurchases.presentation.view

import android.animation.LayoutTransition
import android.app.Dialog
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
import com.pelmebex.activities.client.mypurchases.presentation.viewmodel.ExchangesAndReturnsOrderData
import com.pelmebex.activities.client.mypurchases.presentation.viewmodel.ExchangesAndReturnsVM
import com.pelmebex.activities.databinding.LayoutExchangesReturnsModalBinding
import com.pelmebex.activities.presentation.ViewModelFactory
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ExchangesAndReturnsBottomSheetFragment : Hilt_ExchangesAndReturnsBottomSheetFragment() {

    private lateinit var binding: LayoutExchangesReturnsModalBinding

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Lazy, so the factory is read only on first use, which comes after injection; scoped to this
     * fragment, so the same instance is returned across configuration changes.
     */
    private val exchangesAndReturnsVM by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        )[ExchangesAndReturnsVM::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.layout_exchanges_returns_modal,
            container,
            false,
            bindingComponent()
        )
        binding.model = exchangesAndReturnsVM

        // CHANGING also animates the container when its children change size, not only when they
        // are added or removed; the layout must give this view a LayoutTransition, or this
        // dereference fails.
        binding.returnsAndExchangesContent.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)

        // Ties the view model to the fragment's lifecycle, not the view's; the registry ignores a
        // second add of the same observer if the view is recreated.
        lifecycle.addObserver(exchangesAndReturnsVM)

        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The sheet view is looked up once the dialog is shown; if the dialog is not a
        // BottomSheetDialog or the view is missing, the sheet keeps its default state.
        dialog.setOnShowListener {
            // Open the sheet fully expanded
            if (dialog is BottomSheetDialog) {
                val bottomSheetInternal =
                    dialog.findViewById<FrameLayout?>(com.google.android.material.R.id.design_bottom_sheet)
                        ?: return@setOnShowListener
                BottomSheetBehavior.from(bottomSheetInternal).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    companion object {
        const val TAG = "exchanges-and-returns-sheet-fragment"
        const val EXCHANGES_RETURNS_RC = 79

        private const val EXTRA_EXCHANGES_RETURNS_DATA = "com.pelmebex.exchanges.returns.data"

        @JvmStatic
        fun buildArguments(exchangesAndReturnsOrderData: ExchangesAndReturnsOrderData): Bundle {
            val bundle = Bundle()
            bundle.exchangesAndReturnsOrder = exchangesAndReturnsOrderData
            return bundle
        }

        /**
         * The getter returns null when the key is absent; setting null stores null under the key.
         */
        @JvmStatic
        var Bundle.exchangesAndReturnsOrder: ExchangesAndReturnsOrderData?
            get() = getParcelable(EXTRA_EXCHANGES_RETURNS_DATA)
            set(value) {
                putParcelable(EXTRA_EXCHANGES_RETURNS_DATA, value)
            }
    }
}
