/*
 * Shows a brand navigation menu and takes over the shared toolbar while it is on screen. In
 * onViewCreated it reads the menu data from the fragment arguments and passes it to
 * BrandNavigationVM, which the inflated layout binds to. Both view models are activity-scoped. The
 * toolbar state is set up in onCreate through an observer keyed by OWNER_TAG and is saved in
 * onSaveInstanceState. Back events from the toolbar record analytics and then navigate back.
 */
package com.pelmebex.activities.inspiration.product.discover.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.pelmebex.activities.R
import com.pelmebex.activities.databinding.FragmentBrandNavigationBinding
import com.pelmebex.activities.home.data.model.NavigationItemResponse
import com.pelmebex.activities.inspiration.product.discover.presentation.viewmodel.BrandNavigationVM
import com.pelmebex.activities.presentation.ViewModelFactory
import com.pelmebex.activities.presentation.brandsearch.SearchAnalytics
import com.pelmebex.core.navigator.GoBackDestination
import com.pelmebex.core.navigator.getNavigator
import com.pelmebex.core.presentation.toolbar.NavigationBack
import com.pelmebex.core.presentation.toolbar.NuclearWhiteToolbarStyle
import com.pelmebex.core.presentation.toolbar.OwnershipTriggerResponder
import com.pelmebex.core.presentation.toolbar.ToolbarState
import com.pelmebex.core.presentation.toolbar.ToolbarStateLifecycleObserver
import com.pelmebex.core.presentation.toolbar.ToolbarVM

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.launch

@AndroidEntryPoint
 class BrandNavigationFragment : Hilt_BrandNavigationFragment() {
    companion object {
        /**
         * The lifecycle observer, the default ToolbarState and the ownership responder all use
         * this one tag, so they refer to the same toolbar owner.
         */
        private const val OWNER_TAG = "brand-navigation-ownership"
        /**
         * Argument keys read in onViewCreated. ARG_MENU_ID is required; the others may be absent.
         */
        const val ARG_MENU_TITLE = "menu-title"
        const val ARG_MENU_SUBTITLE = "menu-subtitle"
        const val ARG_MENU_TYPE = "menu-type"
        const val ARG_MENU_ID = "menu-id"
        const val ARG_MENU_ITEMS = "menu-items"
        const val ARG_MENU_IS_SUB_BRAND = "menu-is-sub-brand"
    }

    @Inject
    lateinit var searchAnalytics: SearchAnalytics

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var binding: FragmentBrandNavigationBinding
    private var toolbarStateObserver: ToolbarStateLifecycleObserver? = null

    /**
     * This is lazy so it is resolved only after injection and attachment, because it needs both
     * viewModelFactory and requireActivity().
     */
    private val toolbarVM by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(ToolbarVM::class.java)
    }

    /**
     * setupToolbar runs on the first access from this fragment instance. Because the VM is
     * activity-scoped, a recreated fragment calls it again on the same VM.
     */
    private val navigationVM: BrandNavigationVM by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory).get(BrandNavigationVM::class.java)
            .also { it.setupToolbar(toolbarVM) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // savedInstanceState is passed in so earlier toolbar state can be restored. The lambda
        // supplies the default state.
        toolbarStateObserver = ToolbarStateLifecycleObserver(
            OWNER_TAG,
            toolbarVM,
            this,
            savedInstanceState
        ) {
            ToolbarState(
                mode = ToolbarVM.Mode.MODE_TITLE,
                backgroundStyle = NuclearWhiteToolbarStyle,
                navigationButtonStyle = NavigationBack,
                ownerTag = OWNER_TAG
            )
        }

        // This is the first access to navigationVM, so it also triggers setupToolbar.
        navigationVM.toolbarOwnerResponder = OwnershipTriggerResponder(OWNER_TAG, lifecycleOwner = this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root view itself.
        return DataBindingUtil.inflate<FragmentBrandNavigationBinding>(
            inflater,
            R.layout.fragment_brand_navigation,
            container,
            false,
            bindingComponent()
        ).apply {
            binding = this
            // Binding to the fragment's lifecycle lets observable values in the layout update the
            // view.
            lifecycleOwner = this@BrandNavigationFragment
            model = navigationVM
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When there are no arguments, no menu update is made.
        arguments?.let {
            val id = it.getString(ARG_MENU_ID)
            val type = it.getString(ARG_MENU_TYPE)
            val title = it.getString(ARG_MENU_TITLE)
            val subTitle = it.getString(ARG_MENU_SUBTITLE)
            // getBoolean returns false when the key is missing.
            val isSubBrandPage = it.getBoolean(ARG_MENU_IS_SUB_BRAND)
            val items = it.getParcelableArrayList<NavigationItemResponse>(ARG_MENU_ITEMS)
            lifecycleScope.launch {
                // requireNotNull throws inside the coroutine if ARG_MENU_ID is absent.
                navigationVM.updateMenu(requireNotNull(id), type, title, subTitle, isSubBrandPage, items)
            }
        }

        // Each toolbar navigation event calls goBack. The subscription is handed to addDisposable.
        addDisposable(toolbarVM.toolbarNavigationEvent.subscribe { goBack(view) })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The observer reads this saved state back in onCreate after recreation.
        toolbarStateObserver?.saveTo(outState)
    }

    private fun goBack(view: View) {
        // The back press is recorded before navigation starts.
        searchAnalytics.onBackButtonPressed()
        view.getNavigator().navigateTo(GoBackDestination())
    }
}
