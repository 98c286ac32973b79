/*
 * Shows the favourites list screen. onCreateView inflates the data-bound layout, builds a
 * FavouritesVM by hand from the injected dependencies and sets it as the layout's model.
 * onViewCreated claims the shared toolbar under OWNER_TAG, restoring any saved toolbar state
 * first. It then links the view model to the toolbar and navigator and turns bag-limit events into
 * navigation to a snackbar destination. onDestroyView gives the toolbar back and unregisters the
 * response callback, and onSaveInstanceState stores toolbar state for a recreated fragment. The
 * view model must exist before onViewCreated, since most of its steps use it.
 */
package com.pelmebex.activities.favourites.presentation

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager

import com.pelmebex.activities.R
import com.pelmebex.activities.checkout.bag.domain.usecases.AddItemToBagUseCase
import com.pelmebex.activities.checkout.bag.domain.usecases.CheckBagLimitsUseCase
import com.pelmebex.activities.customer.domain.repository.UserRepository
import com.pelmebex.activities.data.local.FavouritesDao
import com.pelmebex.activities.databinding.FragmentFavouritesBinding
import com.pelmebex.activities.detail.domain.usecase.GetProductInfoUseCase
import com.pelmebex.activities.domain.helpers.PreferencesHelper
import com.pelmebex.activities.domain.managers.FavouritesManager
import com.pelmebex.activities.favourites.analytics.FavouritesAnalytics
import com.pelmebex.activities.shoppingbag.domain.repository.ShoppingBagRepository
import com.pelmebex.activities.utils.BaseUtils
import com.pelmebex.activities.utils.callback.DialogFragmentCallback
import com.pelmebex.core.bindingadapter.Simple
import com.pelmebex.core.featureswitch.FeatureSwitch
import com.pelmebex.core.navigator.DialogDestinations
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.core.navigator.navigator
import com.pelmebex.core.presentation.toolbar.Hidden
import com.pelmebex.core.presentation.toolbar.RegularToolbarStyle
import com.pelmebex.core.presentation.toolbar.ToolbarState
import com.pelmebex.core.presentation.toolbar.ToolbarStateManager
import com.pelmebex.core.presentation.toolbar.ToolbarVM
import com.pelmebex.core.util.livedata.assignLifecycle
import com.pelmebex.settings.domain.SettingsRepository

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class FavouritesFragment : Hilt_FavouritesFragment(), DialogFragmentCallback {

    @Inject
    lateinit var favouritesAnalytics: FavouritesAnalytics

    @Inject
    lateinit var getProductInfoUseCase: GetProductInfoUseCase

    @Inject
    lateinit var checkBagLimitsUseCase: CheckBagLimitsUseCase

    @Inject
    lateinit var targetDestinationHelper: TargetDestinationHelper

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var favouritesDao: FavouritesDao

    @Inject
    lateinit var favouritesManager: FavouritesManager

    @Inject
    lateinit var addToBagUseCase: AddItemToBagUseCase

    @Inject
    lateinit var preferencesHelper: PreferencesHelper

    @Inject
    lateinit var shoppingBagRepository: ShoppingBagRepository

    @Inject
    lateinit var settingsRepository: SettingsRepository

    @Inject
    lateinit var featureSwitch: FeatureSwitch

    @Inject
    lateinit var toolbarVM: ToolbarVM

    @Inject
    lateinit var dialogDestinations: DialogDestinations

    /**
     * Created with the fragment, so it can hold the toolbar state restored from or saved to the
     * bundle before any view exists.
     */
    private val toolbarStateManager = ToolbarStateManager()
    /**
     * Assigned in onCreateView; reading it earlier throws because it is lateinit.
     */
    private lateinit var favouritesVM: FavouritesVM
    private lateinit var favouritesBinding: FragmentFavouritesBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must be inflated first because the lines below set its lifecycle and model.
        initFavouritesBinding(inflater, container)
        // Each onCreateView call builds a new FavouritesVM and replaces the earlier reference.
        favouritesVM = FavouritesVM(
            bindingComponent = bindingComponent(),
            targetDestinationHelper = targetDestinationHelper,
            userRepository = userRepository,
            favouritesManager = favouritesManager,
            favouritesDao = favouritesDao,
            getProductInfoUseCase = getProductInfoUseCase,
            checkBagLimitsUseCase = checkBagLimitsUseCase,
            favouritesAnalytics = favouritesAnalytics,
            addToBagUseCase = addToBagUseCase,
            settingsRepository = settingsRepository,
            featureSwitch = featureSwitch,
            shoppingBagRepository = shoppingBagRepository
        )
        favouritesBinding.assignLifecycle(this)
        favouritesBinding.model = favouritesVM
        return favouritesBinding.root
    }

    private fun initFavouritesBinding(inflater: LayoutInflater, container: ViewGroup?) {
        // attachToParent is false because the fragment returns the root and the framework attaches
        // it; bindingComponent() is passed so the layout's binding adapters use the same component
        // given to the view model.
        favouritesBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_favourites,
                container,
                false,
                bindingComponent()
            )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restoring must come before takeOwnership so that getOrElse sees saved state; on first
        // creation the bundle is null and the default below is used.
        toolbarStateManager.setFromBundle(savedInstanceState)
        // The default toolbar shows the favourites title in title mode, with the regular style and
        // Hidden, tagged with OWNER_TAG.
        toolbarVM.takeOwnership(OWNER_TAG, toolbarStateManager.getOrElse {
            ToolbarState(
                ToolbarVM.Mode.MODE_TITLE,
                RegularToolbarStyle,
                Hidden,
                OWNER_TAG,
                Simple.ResourceString(R.string.favoritos_FavoriteListTitle)
            )
        })
        favouritesVM.connectViewModels(toolbarVM)
        ifTabletShow2Columns(view)
        val navigator = view.navigator
        // Paired with removeCallback in onDestroyView; without that removal the view model would
        // keep getting responses after its view is gone.
        navigator.responsesManager().addCallback(favouritesVM)
        addDisposable(favouritesVM.setNavigator(navigator))
        addDisposable(
            favouritesVM.onBagLimitExceededEvent.subscribe { event ->
                view.navigator.navigateTo(event.snackbarDestination)
            }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the toolbar taken in onViewCreated under the same OWNER_TAG; the lambda
        // supplies toolbarVM only when it is needed.
        ToolbarVM.safeFragmentRelease(this, toolbarStateManager, OWNER_TAG) { toolbarVM }
        // The view from onViewCreated is not kept, so the binding root, which is the same view
        // returned by onCreateView, is used to reach the navigator.
        favouritesBinding.root.navigator.responsesManager().removeCallback(favouritesVM)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Writes the toolbar state that setFromBundle reads back in onViewCreated.
        toolbarStateManager.saveTo(outState)
    }

    private fun ifTabletShow2Columns(view: View) {
        // On tablets a two-column grid replaces the list's layout manager; on other devices the
        // layout's own setting stays.
        if (BaseUtils.isTabletEnabled(view.context))
            favouritesBinding.favouritesRv.layoutManager =
                GridLayoutManager(view.context, 2)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, but LifecycleRegistry ignores an observer that is already
        // added, so it is registered only once.
        lifecycle.addObserver(favouritesVM)
        favouritesAnalytics.openFavouriteActivityScreenView()
    }

    companion object {
        /**
         * takeOwnership and safeFragmentRelease must use the same tag for the toolbar to be
         * released.
         */
        private const val OWNER_TAG = "favs-fragment"
    }

    override fun onDialogFragmentResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Sends dialog results through onActivityResult, so they are handled the same way as
        // activity results.
        onActivityResult(requestCode, resultCode, data)
    }
}
