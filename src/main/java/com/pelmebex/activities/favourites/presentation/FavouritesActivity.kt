/*
 * Runs the favourites list screen. onCreate inflates the data-bound layout, builds a FavouritesVM
 * from the injected dependencies, and hands it showEditMode so the model can drive the toolbar's
 * edit option. Tapping that option toggles edit mode through the model, which swaps the option's
 * label and the analytics event sent. The model is registered with the navigator's responses
 * manager in onCreate and removed in onDestroy. Its navigator link and bag-limit subscription are
 * kept as disposables. Dialog fragment results are routed into onActivityResult.
 */
package com.pelmebex.activities.favourites.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelmebex.activities.R
import com.pelmebex.activities.checkout.bag.domain.usecases.AddItemToBagUseCase
import com.pelmebex.activities.checkout.bag.domain.usecases.CheckBagLimitsUseCase
import com.pelmebex.activities.data.local.FavouritesDao
import com.pelmebex.activities.databinding.ActivityFavouritesBinding
import com.pelmebex.activities.detail.domain.usecase.GetProductInfoUseCase
import com.pelmebex.activities.domain.managers.FavouritesManager
import com.pelmebex.activities.favourites.analytics.FavouritesAnalytics
import com.pelmebex.activities.shoppingbag.domain.repository.ShoppingBagRepository
import com.pelmebex.activities.utils.BaseUtils
import com.pelmebex.activities.utils.MangoToolbar
import com.pelmebex.activities.utils.callback.DialogFragmentCallback
import com.pelmebex.core.featureswitch.FeatureSwitch
import com.pelmebex.core.navigator.TargetDestinationHelper
import com.pelmebex.core.navigator.getNavigator
import com.pelmebex.core.util.livedata.assignLifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FavouritesActivity : Hilt_FavouritesActivity(), DialogFragmentCallback {

    companion object {
        @JvmStatic
        fun getCallingIntent(context: Context): Intent {
            return Intent(context, FavouritesActivity::class.java)
        }
    }

    @Inject
    lateinit var targetDestinationHelper: TargetDestinationHelper

    @Inject
    lateinit var favouritesDao: FavouritesDao

    @Inject
    lateinit var favouritesAnalytics: FavouritesAnalytics

    @Inject
    lateinit var favouritesManager: FavouritesManager

    @Inject
    lateinit var getProductInfoUseCase: GetProductInfoUseCase

    @Inject
    lateinit var checkBagLimitsUseCase: CheckBagLimitsUseCase


    @Inject
    lateinit var featureSwitch: FeatureSwitch

    @Inject
    lateinit var addToBagUseCase: AddItemToBagUseCase

    @Inject
    lateinit var shoppingBagRepository: ShoppingBagRepository


    private lateinit var favouritesBinding: ActivityFavouritesBinding
    private lateinit var model: FavouritesVM

    /**
     * The layout's MangoToolbar (R.id.toolbar), which holds the edit/done option.
     */
    private val toolbar: MangoToolbar?
        get() = findViewById(R.id.toolbar)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initFavouritesBinding()
        // Built after initFavouritesBinding because the binding created there receives this model
        // below. The final argument lets the model report whether there are items and whether edit
        // mode is on, so the toolbar can be updated.
        model = FavouritesVM(
            bindingComponent(),
            targetDestinationHelper,
            getUserRepository(),
            favouritesManager,
            favouritesDao,
            getProductInfoUseCase,
            checkBagLimitsUseCase,
            favouritesAnalytics,
            addToBagUseCase,
            getSettingsRepository(),
            featureSwitch,
            shoppingBagRepository,
            ::showEditMode
        )
        title = getStringResource(R.string.favoritos_FavoriteListTitle)
        favouritesBinding.assignLifecycle(this)
        favouritesBinding.model = model
        // The option starts with the non-edit label; showEditMode and the click listener replace
        // it later.
        toolbar?.setTextOptionRightToolbar(getStringResource(R.string.favoritos_FavoriteListEdit))
        toolbar?.setOptionRightToolbar(mOnClickListener)

        // Lets the model receive navigator responses. removeCallback in onDestroy undoes this for
        // the same model instance.
        getNavigator(this).responsesManager().addCallback(model)
        addDisposable(model.setNavigator(getNavigator(this)))

        // Each bag-limit event is turned into navigation to that event's snackbar destination. The
        // subscription is held with the other disposables.
        addDisposable(model.onBagLimitExceededEvent.subscribe { bagLimitExceededEvent ->
            getNavigator(this).navigateTo(bagLimitExceededEvent.snackbarDestination)
        })
    }

    private fun initFavouritesBinding() {
        favouritesBinding = DataBindingUtil.setContentView(this, R.layout.activity_favourites, bindingComponent())
        // Tablets show the favourites in a two-column grid
        if (BaseUtils.isTabletEnabled(this)) {
            findViewById<RecyclerView>(R.id.favourites_rv)?.layoutManager = GridLayoutManager(this, 2)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        getNavigator(this).responsesManager().removeCallback(model)
    }

    override fun onResume() {
        super.onResume()
        lifecycle.addObserver(model)
        favouritesAnalytics.openFavouriteActivityScreenView()
    }

    /**
     * This is a property initializer, so it runs during construction. It is therefore already set
     * when onCreate passes it to the toolbar, even though it appears later in the source.
     */
    private val mOnClickListener = View.OnClickListener {
        // A true result switches the label to the done string and logs the edit-pressed event. A
        // false result restores the edit string and logs the save event.
        if (model.toggleEditMode()) {
            toolbar?.setTextOptionRightToolbar(getStringResource(R.string.favoritos_FavoriteListEditDone))
            favouritesAnalytics.editPressedFromFavouritesScreen()
        } else {
            toolbar?.setTextOptionRightToolbar(getStringResource(R.string.favoritos_FavoriteListEdit))
            favouritesAnalytics.saveEditionPressedFromFavouritesScreen()
        }
    }

    private fun showEditMode(hasItems: Boolean, isInEditMode: Boolean) {
        // The edit option is hidden (GONE) whenever the list has no items.
        val optionVisibility = if (hasItems) View.VISIBLE else View.GONE
        toolbar?.setOptionVisibility(optionVisibility)
        if (isInEditMode) {
            toolbar?.setTextOptionRightToolbar(getStringResource(R.string.favoritos_FavoriteListEditDone))
        } else {
            toolbar?.setTextOptionRightToolbar(getStringResource(R.string.favoritos_FavoriteListEdit))
        }
    }

    override fun onDialogFragmentResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Forwards the dialog fragment's result through the activity-result path, so both kinds of
        // result are handled in one place.
        this.onActivityResult(requestCode, resultCode, data)
    }

}
