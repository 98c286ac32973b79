/*
 * Exposes the repository's paged transactions to the history screen, dropping consecutive equal
 * emissions.
 */
package com.pelmebex.activities.client.loyalty.tiers.presentation.history

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.pelmebex.activities.client.loyalty.domain.LoyaltyRepo
import com.pelmebex.activities.client.loyalty.domain.model.Transaction

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

@Suppress("OptionalUnit")
class LikesHistoryViewModel @Inject constructor(
    loyaltyRepo: LoyaltyRepo,
) : ViewModel() {

    /**
     * cachedIn keeps loaded pages in the view model scope, so a new collector reuses them instead
     * of reloading.
     */
    val state: Flow<PagingData<Transaction>> = loyaltyRepo.getTransactions()
        .distinctUntilChanged()
        .cachedIn(viewModelScope)
}
