/*
 * Hosts a data-bound screen backed by StoreFavouritesVM, which observes this fragment's lifecycle
 * from onCreate until onDestroy. onCreateView inflates the layout with that view model as its
 * model. onViewCreated claims the activity-wide toolbar, either restoring saved toolbar state or
 * building a titled toolbar with a back arrow. It then turns two event streams into navigation:
 * the toolbar's navigation event goes back, and the view model's update event shows a snackbar.
 * The companion writes the store id and two flags into the arguments Bundle through extension
 * properties.
 */
package com.pelmebex.activities.storefences.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.pelmebex.activities.R
import com.pelmebex.core.bindingadapter.Simple
import com.pelmebex.core.navigator.GoBackDestination
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.core.navigator.destinationsToDialog
import com.pelmebex.core.navigator.getNavigator
import com.pelmebex.core.presentation.toolbar.NavigationBack
import com.pelmebex.core.presentation.toolbar.RegularToolbarStyle
import com.pelmebex.core.presentation.toolbar.ToolbarState
import com.pelmebex.core.presentation.toolbar.ToolbarStateManager
import com.pelmebex.core.presentation.toolbar.ToolbarVM
import com.pelmebex.activities.databinding.FragmentStoreFavouritesBinding
import com.pelmebex.activities.presentation.ViewModelFactory
import com.pelmebex.activities.storefences.analytics.StorefencesAnalytics
import com.pelmebex.activities.storefences.presentation.viewmodel.StoreFavouritesVM
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class StoreFavouritesFragment : Hilt_StoreFavouritesFragment() {

    private lateinit var binding: FragmentStoreFavouritesBinding

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * The lazy delegate delays the provider lookup until first use, in onCreate, after Hilt has
     * injected viewModelFactory; reading it earlier would throw on the uninitialised lateinit.
     */
    private val storeFavouritesVM: StoreFavouritesVM by lazy { ViewModelProvider(this, viewModelFactory).get(StoreFavouritesVM::class.java) }
    /**
     * Scoped to the activity rather than the fragment, so this fragment and its host see the same
     * toolbar state and events.
     */
    private val toolbarVM: ToolbarVM by lazy { ViewModelProvider(requireActivity(), viewModelFactory).get(ToolbarVM::class.java) }
    private val toolbarStateManager = ToolbarStateManager()

    @Inject
    lateinit var targetDestinationHelper: TargetDestinationHelper

    @Inject
    lateinit var storefencesAnalytics: StorefencesAnalytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered before any view exists; onDestroy removes it, so the view model stops
        // receiving this fragment's lifecycle callbacks.
        lifecycle.addObserver(storeFavouritesVM)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate<FragmentStoreFavouritesBinding>(inflater, R.layout.fragment_store_favourites, container, false, bindingComponent())
        // Without a lifecycle owner, lifecycle-aware data read by the layout's expressions would
        // not refresh the views.
        binding.lifecycleOwner = this
        binding.model = storeFavouritesVM
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // savedInstanceState is null on first creation, so getOrElse then falls back to the
        // default state built below.
        toolbarStateManager.setFromBundle(savedInstanceState)
        // The same OWNER_TAG goes both to takeOwnership and into the ToolbarState itself.
        toolbarVM.takeOwnership(OWNER_TAG, toolbarStateManager.getOrElse {
            ToolbarState(
                ToolbarVM.Mode.MODE_TITLE,
                RegularToolbarStyle,
                NavigationBack,
                OWNER_TAG,
                Simple.ResourceString(R.string.favoritos_notificationDetailHeader)
            )
        })
        // Both subscriptions go through addDisposable and capture the view passed here, so their
        // navigator lookups use this view.
        addDisposable(toolbarVM.toolbarNavigationEvent.subscribe { this.goBack(view) })
        addDisposable(storeFavouritesVM.showUpdateMessageEvent.subscribe { showUpdatedFavouritesMessage(view) })
    }

    override fun onResume() {
        // Runs on every resume, so returning to this screen logs another screen view.
        storefencesAnalytics.openFavouriteNotificationsScreenView()
        super.onResume()
    }

    override fun onDestroy() {
        lifecycle.removeObserver(storeFavouritesVM)
        super.onDestroy()
    }

    private fun goBack(view: View) {
        view.getNavigator().navigateTo(GoBackDestination())
    }

    private fun showUpdatedFavouritesMessage(view: View) {
        val destination = destinationsToDialog {
            createSnackbarDestination(
                R.string.favoritos_notificationFavoriteListUpdated
            )
        }
        view.getNavigator().navigateTo(destination)
    }

    companion object {
        /**
         * Keys for the arguments Bundle, used by the extension properties below.
         */
        const val EXTRA_STORE = "com.pelmebex.EXTRA_STORE"
        const val EXTRA_SHOW_UPDATE_MESSAGE = "com.pelmebex.EXTRA_SHOW_UPDATE_MESSAGE"
        const val EXTRA_COME_FROM_INBOX = "com.pelmebex.EXTRA_COME_FROM_INBOX"

        const val TAG = "store-favourites-fragment"
        private const val OWNER_TAG = "store-favourite-fragment-ownership"

        fun newInstance(
            storeId: String,
            showUpdateMessage: Boolean,
            comeFromInbox: Boolean
        ): StoreFavouritesFragment {

            return StoreFavouritesFragment().apply {
                arguments = Bundle().apply {
                    this.storeId = storeId
                    this.showUpdateMessage = showUpdateMessage
                    this.comeFromInbox = comeFromInbox
                }
            }
        }

        /**
         * When the key is absent, the getter returns an empty string rather than null.
         */
        @JvmStatic
        var Bundle.storeId: String
            get() = getString(EXTRA_STORE, "")
            set(value) = putString(EXTRA_STORE, value)

        /**
         * Both flags read false when their key was never written.
         */
        @JvmStatic
        var Bundle.showUpdateMessage: Boolean
            get() = getBoolean(EXTRA_SHOW_UPDATE_MESSAGE, false)
            set(value) = putBoolean(EXTRA_SHOW_UPDATE_MESSAGE, value)

        @JvmStatic
        var Bundle.comeFromInbox: Boolean
            get() = getBoolean(EXTRA_COME_FROM_INBOX, false)
            set(value) = putBoolean(EXTRA_COME_FROM_INBOX, value)
    }
}
