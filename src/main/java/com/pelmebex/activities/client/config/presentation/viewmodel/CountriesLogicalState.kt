/*
 * An immutable snapshot of the country list screen that writes itself into the observable fields
 * of a CountryViewState. The list binds filteredItems, not items. The list and the no-results view
 * get their visibility through unlessVisible, checked against the error visibility. The error text
 * depends on which ChooseCountryError is set.
 */
package com.pelmebex.activities.client.config.presentation.viewmodel

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pelmebex.activities.R
import com.pelmebex.activities.client.config.domain.CountryInfo
import com.pelmebex.core.bindingadapter.Simple
import com.pelmebex.core.presentation.VisibilityHelper
import com.pelmebex.core.presentation.VisibilityHelper.Companion.unlessVisible
import com.pelmebex.core.presenters.ViewState

data class CountriesLogicalState(
        val loading: Boolean,
        val items: List<CountryInfo> = emptyList(),
        val error: ChooseCountryError? = null,
        val scrollTo: Int? = null,
        val filteredItems: List<CountryInfo> = emptyList(),
        val filtering: Boolean = false
) : ViewState<CountryViewState> {
    companion object {
        /**
         * The screen starts loading, with empty lists, no error, no scroll target and no filter.
         */
        val INITIAL = CountriesLogicalState(true)
    }

    override fun applyTo(viewModel: CountryViewState) {
        viewModel.items.set(filteredItems)
        // A null scroll target becomes RecyclerView.NO_POSITION.
        viewModel.scrollTarget.set(scrollTo ?: RecyclerView.NO_POSITION)

        val errorVisibility = VisibilityHelper.toVisibility(error)
        if (filteredItems.isNotEmpty()) {
            viewModel.listVisibility.set(View.VISIBLE.unlessVisible(errorVisibility))
            viewModel.noResultsVisibility.set(View.GONE)
        } else {
            viewModel.listVisibility.set(View.GONE)
            // When not filtering, noResultsVisibility keeps whatever value an earlier applyTo set,
            // so an empty unfiltered list only hides the list.
            if(filtering) {
                viewModel.noResultsVisibility.set(View.VISIBLE.unlessVisible(errorVisibility))
            }
        }

        viewModel.progressVisibility.set(VisibilityHelper.toVisibility(loading))

        viewModel.errorVisibility.set(errorVisibility)
        // Only a failed selection gets the country-specific message. UpdateListError and no error
        // both set the generic download text, which is shown or hidden through errorVisibility.
        if (this.error is ChooseCountryError.SelectCountryError) {
            viewModel.errorMessage.set(Simple.ResourceString(R.string.country_alertErrorDownload))
        } else {
            viewModel.errorMessage.set(Simple.ResourceString(R.string.common_alertErrorDownloadData))
        }
        // The retry button is visible exactly when the error view is.
        viewModel.actionButtonText.set(Simple.ResourceString(R.string.common_retry))
        viewModel.actionButtonVisibility.set(errorVisibility)
    }
}
