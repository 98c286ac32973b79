/*
 * Hosts the country picker screen. It binds ChooseCountryVM and the ToolbarVM to the layout and
 * lets the view model's navigation stream drive screen changes for this activity's lifecycle. The
 * activity holds the toolbar only between onResume and onPause. On resume it claims the toolbar
 * with the stored or default state. On pause it releases the toolbar and keeps the returned state,
 * which is also saved into the instance bundle. A CountrySelectedResult closes the screen, and
 * finish turns the recorded flag into RESULT_OK or RESULT_CANCELED.
 */
package com.pelmebex.activities.client.config.presentation.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable

import androidx.databinding.DataBindingUtil

import com.pelmebex.activities.R
import com.pelmebex.activities.client.config.di.CustomEditHintProviderFactory
import com.pelmebex.activities.client.config.di.countryHintProviderFactory
import com.pelmebex.activities.client.config.presentation.viewmodel.ChooseCountryVM
import com.pelmebex.activities.client.config.presentation.viewmodel.CountrySelectedResult
import com.pelmebex.core.bindingadapter.HasOutlineConfig
import com.pelmebex.core.bindingadapter.constantOutlineValue
import com.pelmebex.core.navigator.CustomResultsNavigatorStep
import com.pelmebex.core.navigator.getNavigator
import com.pelmebex.core.presentation.toolbar.Hidden
import com.pelmebex.core.presentation.toolbar.RegularToolbarStyle
import com.pelmebex.core.presentation.toolbar.ToolbarState
import com.pelmebex.core.presentation.toolbar.ToolbarStateManager
import com.pelmebex.core.presentation.toolbar.ToolbarVM
import com.pelmebex.core.bindingadapter.Simple
import com.pelmebex.core.util.livedata.LifecycleNavigator
import com.pelmebex.core.util.livedata.assignLifecycle
import com.pelmebex.activities.databinding.ActivityChooseCountryBinding

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

/**
 * Activity for picking the country to use.
 */
@AndroidEntryPoint
class ChooseCountryActivity : Hilt_ChooseCountryActivity(),
    CustomResultsNavigatorStep.CustomResultReceiver,
    HasOutlineConfig by constantOutlineValue(false),
    CustomEditHintProviderFactory by countryHintProviderFactory(){

    @Inject
    lateinit var toolbarVM: ToolbarVM
    
    @Inject
    lateinit var countriesVM: ChooseCountryVM
    
    private lateinit var countryBinding: ActivityChooseCountryBinding
    /**
     * Only a CountrySelectedResult sets this, and finish reads it to pick the result code. Leaving
     * the screen any other way keeps it false.
     */
    private var countrySelected = false

    /**
     * Carries the toolbar state across pause and resume, and across recreation through the saved
     * bundle.
     */
    private val toolbarStateManager = ToolbarStateManager()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        countryBinding =
            DataBindingUtil.setContentView<ActivityChooseCountryBinding>(
                this,
                R.layout.activity_choose_country,
                bindingComponent()
            )
        countryBinding.assignLifecycle(this)
        countryBinding.model = countriesVM
        countryBinding.toolbarModel = toolbarVM

        lifecycle.addObserver(countriesVM)

        // When nothing is restored here, onResume falls back to its default title state.
        toolbarStateManager.setFromBundle(savedInstanceState)

        // Navigation events from the view model are carried out through the app navigator, scoped
        // to this activity's lifecycle.
        LifecycleNavigator.navigationWatch(getNavigator(), countriesVM.getNavigation(), this)
    }

    override fun onPause() {
        super.onPause()

        // Releasing on pause frees the toolbar for another owner. The state handed back, if any,
        // is stored so the next resume restores the same toolbar.
        toolbarVM.releaseOwnership(OWNER_TAG)?.let {
            toolbarStateManager.setState(it)
        }
    }

    override fun onResume() {
        super.onResume()

        // For example, on first launch no state is stored, so the title-mode toolbar with the
        // select-country string resource is used.
        val toolbarState = toolbarStateManager.getOrElse {
            ToolbarState(
                ToolbarVM.Mode.MODE_TITLE,
                RegularToolbarStyle,
                Hidden,
                title = Simple.ResourceString(R.string.navbars_NavBarSeleccionaPais)
            )
        }

        toolbarVM.takeOwnership(OWNER_TAG, toolbarState)

        // This is called after takeOwnership, so the toolbar already carries this screen's state
        // when the view model syncs toward it.
        countriesVM.syncStatesTowardsToolbar()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        toolbarStateManager.saveTo(outState)
    }

    /**
     * Returns true only for CountrySelectedResult, marking the result as handled. Any other
     * parcelable gets false.
     */
    override fun processCustomResult(data: Parcelable): Boolean {
        return when (data) {
            is CountrySelectedResult -> {
                countrySelected = data.selected
                finish()
                true
            }
            else -> false
        }
    }

    override fun finish(){
        // Every call to finish sets the result here, so the caller sees RESULT_OK only after a
        // CountrySelectedResult whose selected was true.
        setResult(if (countrySelected) RESULT_OK else RESULT_CANCELED)
        super.finish()
    }


    companion object {
        /**
         * The same tag is passed to takeOwnership and releaseOwnership, which pairs this
         * activity's claim on the toolbar with its release.
         */
        private const val OWNER_TAG = "unique-owner"

        @JvmStatic
        fun getCallingIntent(context: Context) =
                Intent(context, ChooseCountryActivity::class.java)
    }
}
