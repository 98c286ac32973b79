/*
 * Shows the likes info screen as a dialog fragment whose data-bound layout uses LikesInfoVM as its
 * model. The view model is created lazily through the injected factory, so injection must finish
 * before onCreateView first reads it. The fragment listens for the view model's finish event while
 * its view exists and closes itself when the event arrives. When the dialog is a Material bottom
 * sheet, it opens expanded.
 */
package com.pelmebex.activities.client.loyalty.presentation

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
import com.pelmebex.activities.client.loyalty.presentation.viewmodel.LikesInfoVM
import com.pelmebex.activities.databinding.FragmentLikesInfoBinding
import com.pelmebex.activities.presentation.ViewModelFactory
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.disposables.Disposable
import javax.inject.Inject

@AndroidEntryPoint
class LikesInfoBottomSheetFragment : Hilt_LikesInfoBottomSheetFragment() {
    companion object {
        const val TAG = "likes-info-bottom-sheet-fragment"
        const val LIKES_INFO_RC = 78
    }

    private lateinit var binding: FragmentLikesInfoBinding

    private var finishEventDisposable: Disposable? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Scoped to this fragment by ViewModelProvider; built on first access, which requires
     * viewModelFactory to be injected already.
     */
    private val likesInfoVM: LikesInfoVM by lazy {
        ViewModelProvider(this, viewModelFactory).get(LikesInfoVM::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to container, since the fragment framework attaches the
        // returned root itself.
        binding = DataBindingUtil.inflate<FragmentLikesInfoBinding>(inflater, R.layout.fragment_likes_info,
            container, false, bindingComponent())
            .apply {
                // Layout expressions read their texts from this view model.
                this.model = likesInfoVM
            }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A FinishEvent from the accept button closes the sheet; the subscription lasts as long as
        // this view.
        finishEventDisposable = likesInfoVM.finishEvent.subscribe { dismiss() }
    }

    override fun onDestroyView() {
        // Disposing before super stops a late event from calling dismiss() once the view is gone.
        finishEventDisposable?.dispose()
        super.onDestroyView()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // Open the bottom sheet fully expanded once it is shown
        dialog.setOnShowListener {
            // Other dialog types are shown as they are.
            if (dialog is BottomSheetDialog) {
                // If the Material sheet container is missing, the sheet keeps its default state.
                dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)?.let { bottomSheet ->
                    val behavior = BottomSheetBehavior.from(bottomSheet)
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                }
            }
        }
        return dialog
    }
}
