/*
 * Hosts a data-binding layout for a loyalty benefit and claims the activity-wide toolbar while its
 * view exists. In onViewCreated it restores any toolbar state saved in the Bundle, hands it (or a
 * default title toolbar with a back arrow) to ToolbarVM under OWNER_TAG, and turns toolbar
 * navigation clicks into a back navigation. onSaveInstanceState writes that state out again, and
 * onDestroyView gives the toolbar back under the same tag.
 */
package com.pelmebex.activities.client.loyalty.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.pelmebex.activities.R
import com.pelmebex.activities.databinding.FragmentLoyaltyBenefitDetailBinding
import com.pelmebex.activities.presentation.ViewModelFactory
import com.pelmebex.core.navigator.GoBackDestination
import com.pelmebex.core.navigator.getNavigator
import com.pelmebex.core.presentation.toolbar.NavigationBack
import com.pelmebex.core.presentation.toolbar.RegularToolbarStyle
import com.pelmebex.core.presentation.toolbar.ToolbarState
import com.pelmebex.core.presentation.toolbar.ToolbarStateManager
import com.pelmebex.core.presentation.toolbar.ToolbarVM
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BenefitDetailFragment : Hilt_BenefitDetailFragment() {

    private lateinit var binding: FragmentLoyaltyBenefitDetailBinding

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Belongs to this fragment instance and carries the toolbar state between saveTo and
     * setFromBundle across recreation.
     */
    private val toolbarStateManager = ToolbarStateManager()

    /**
     * Scoped to the activity, so the same ToolbarVM is shared with the host; lazy because
     * requireActivity and the injected factory only work once the fragment is attached.
     */
    private val toolbarVM: ToolbarVM by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)[ToolbarVM::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_loyalty_benefit_detail, container, false, bindingComponent())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come before takeOwnership so getOrElse can return the restored state; on a first
        // launch savedInstanceState is null and the default ToolbarState is used.
        toolbarStateManager.setFromBundle(savedInstanceState)
        toolbarVM.takeOwnership(
                OWNER_TAG,
                toolbarStateManager.getOrElse { ToolbarState(ToolbarVM.Mode.MODE_TITLE, RegularToolbarStyle, NavigationBack, OWNER_TAG) }
        )
        // Every toolbar navigation event while subscribed leads to goBack.
        addDisposable(
                toolbarVM.toolbarNavigationEvent.subscribe {
                    goBack()
                }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases with the same OWNER_TAG used in takeOwnership, so the toolbar claim is handed
        // back when the view goes away.
        ToolbarVM.safeFragmentRelease(this, toolbarStateManager, OWNER_TAG) { toolbarVM }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        toolbarStateManager.saveTo(outState)
    }


    private fun goBack() {
        // If the fragment has no activity or the activity gives no navigator, nothing happens.
        getActivity()?.getNavigator()?.navigateTo(GoBackDestination())
    }

    companion object {
        /**
         * The same tag must be used for ownership, the default ToolbarState and release.
         */
        private const val OWNER_TAG = "benefit-ownership"
    }

}
