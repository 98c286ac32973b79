/*
 * Builds the banner view model for ViewModelProvider by passing its stored category, accepted comm
 * types and origin to the creator factory.
 */
package com.pelmebex.activities.commsbanner.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.pelmebex.activities.commsbanner.domain.CommType
import com.pelmebex.activities.commsbanner.presentation.CommsBannerOrigin

import javax.inject.Inject

class CommsBannerViewModelFactory @Inject constructor(
    private val creatorFactory: CommsBannerVM.CreatorFactory,
    private val category: String,
    private val acceptedCommTypes: List<CommType>,
    private val origin: CommsBannerOrigin
) : ViewModelProvider.Factory {
    /**
     * modelClass is ignored, and the cast to T is unchecked, so a request for a different view
     * model class is not caught here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = creatorFactory.create(
        category,
        acceptedCommTypes,
        origin
    ) as T
}
