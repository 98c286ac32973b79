/*
 * Loads loyalty transactions page by page for the paging library, with page numbers as keys. load
 * asks getTransactions for one page; getTransactions reads the settings id and the current user
 * snapshot, calls the loyalty API and maps the reply to LoyaltyHistory, returning any failure
 * inside a Result. load unwraps that Result, so failures become LoadResult.Error, while
 * cancellation is rethrown.
 */
package com.pelmebex.activities.client.loyalty.tiers.data

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.pelmebex.activities.client.loyalty.data.mapper.toLoyaltyHistory
import com.pelmebex.activities.client.loyalty.data.remote.LoyaltyAPI
import com.pelmebex.activities.client.loyalty.domain.model.LoyaltyHistory
import com.pelmebex.activities.client.loyalty.domain.model.Transaction
import com.pelmebex.activities.customer.domain.repository.UserRepository
import com.pelmebex.core.network.await
import com.pelmebex.settings.domain.SettingsRepository

import java.io.IOException

import kotlin.coroutines.cancellation.CancellationException

import javax.inject.Inject

import retrofit2.HttpException

class TransactionsDataSource @Inject constructor(
    private val loyaltyApi: LoyaltyAPI,
    private val settingsRepository: SettingsRepository,
    internal val userRepository: UserRepository
) : PagingSource<Int, Transaction>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Transaction> {
        return try {
            // A null key means the first load, so paging starts at page 0.
            val page = params.key ?: 0
            val response = getTransactions(page)
            // getTransactions catches its own failures, so they are rethrown here and handled
            // by the catch blocks below as an error result.
            val data = response.getOrThrow()

            // Paging only moves forward: if data is null, the page is empty and nextKey is null,
            // which ends loading.
            LoadResult.Page(
                data = data?.transactions ?: emptyList(),
                prevKey = null,
                nextKey = data?.nextPage
            )
        } catch (exception: IOException) {
            LoadResult.Error(exception)
        } catch (exception: HttpException) {
            LoadResult.Error(exception)
        } catch (exception: CancellationException) {
            // Rethrown so the paging coroutine stops instead of showing cancellation as an error.
            throw exception
        } catch (exception: Exception) {
            LoadResult.Error(exception)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, Transaction>): Int? {
        // A refresh always reloads from page 0, whatever position was being viewed.
        return 0
    }

    internal suspend fun getTransactions(page: Int): Result<LoyaltyHistory> {
        return runCatching {
            val portId = settingsRepository.getId()
            val externalId = userRepository.getSnapshotUser().externalIdOrEmpty
            loyaltyApi.getTransactions(portId.languageTag, page, externalId).await().toLoyaltyHistory()
        }
    }
}
