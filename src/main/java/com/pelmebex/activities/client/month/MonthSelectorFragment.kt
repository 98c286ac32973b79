/*
 * Shows the month list as a bottom sheet and reports the chosen month back to the hosting
 * activity. The MonthSelectorVM is built through the injected factory, observes this fragment's
 * lifecycle and is bound to the layout. When it emits a selection, the month is packed into an
 * Intent with setMonth and sent under MONTH_SELECTOR_RC with RESULT_OK, and the sheet closes.
 * Receivers read the month back with getMonth, which DefaultMonthSelectorProcessor uses.
 */
package com.pelmebex.activities.client.month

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
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelmebex.activities.R
import com.pelmebex.activities.databinding.FragmentMonthSelectorBinding
import com.pelmebex.activities.presentation.ViewModelFactory
import com.pelmebex.activities.utils.callback.DialogFragmentCallback

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import org.threeten.bp.Month

@AndroidEntryPoint
class MonthSelectorFragment : Hilt_MonthSelectorFragment() {

    @Inject lateinit var viewModelFactory: ViewModelFactory

    /**
     * Lazy so the ViewModel is created on first use in onCreate, after the factory has been
     * injected.
     */
    private val monthSelectorVM by lazy { ViewModelProvider(this, viewModelFactory)
        .get(MonthSelectorVM::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(monthSelectorVM)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val b = DataBindingUtil.inflate<FragmentMonthSelectorBinding>(inflater, R.layout.fragment_month_selector,
            container, false, bindingComponent())
        // Ties binding updates to this fragment's lifecycle.
        b.lifecycleOwner = this
        b.model = monthSelectorVM
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the activity does not implement DialogFragmentCallback, the result is dropped but the
        // sheet still dismisses.
        monthSelectorVM
            .monthSelectedEvent
            .subscribe { month ->
                (activity as? DialogFragmentCallback)?.onDialogFragmentResult(
                    MONTH_SELECTOR_RC,
                    Activity.RESULT_OK,
                    Intent().apply {
                        setMonth(this, month.month)
                    }
                )
                dismiss()
            }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dlg = super.onCreateDialog(savedInstanceState)
        dlg.setOnShowListener {
            (dlg as? BottomSheetDialog)?.run {
                // Expands the sheet fully when shown instead of stopping at its collapsed height.
                findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)?.let { bs ->
                    BottomSheetBehavior.from(bs).state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
        return dlg
    }

    companion object {
        const val TAG = "month-selector-bottom-sheet"
        const val MONTH_SELECTOR_RC = 88

        private const val EXTRA_MONTH = "com.pelmebex.monthselector.month"

        @JvmStatic
        fun setMonth(intent: Intent, selectedMonth: Month?) {
            // Always writes the extra; a null month is stored as 0, which getMonth reads back as
            // null.
            selectedMonth?.value.let { month ->
                intent.putExtra(EXTRA_MONTH, month ?: 0)
            }
        }

        @JvmStatic
        fun getMonth(intent: Intent): Month? {
            val month = intent.getIntExtra(EXTRA_MONTH, 0)
            // Only 1..12 map to a Month, e.g. 3 gives MARCH; 0 or a missing extra gives null.
            return if (month in 1..12) {
                Month.of(month)
            } else {
                null
            }
        }
    }
}
