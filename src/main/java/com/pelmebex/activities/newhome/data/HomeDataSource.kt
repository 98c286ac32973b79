/*
 * Fetches home-page sections through the Apollo client named "HomeApolloClient" and wraps the
 * outcome in a Result. GraphQL errors, missing data and thrown exceptions all become failures,
 * while cancellation is rethrown.
 */
package com.pelmebex.activities.newhome.data

import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.ApolloClient
import com.renrivex.mango.home.GetHomeQuery
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Named

class HomeDataSource @Inject constructor(
    @Named("HomeApolloClient") private val apolloClient: ApolloClient,
) {
    /**
     * Items with a null priority sort after all others under sortedByDescending, so they are
     * picked only when no item has a priority.
     */
    suspend fun getHome(locale: String, brand: String): Result<GetHomeQuery.SectionsConnection> =
        apolloClient
            .query(GetHomeQuery(locale, brand))
            .safeExecute()

    private suspend fun ApolloCall<GetHomeQuery.Data>.safeExecute(): Result<GetHomeQuery.SectionsConnection> =
        try {
            val response = execute()

            // Any non-empty errors list fails the call even when data is present, because the
            // throw is caught below and returned as a failure.
            if (response.errors.isNullOrEmpty().not()) {
                throw Exception("GraphQL response has uncontrolled errors: ${response.errors}")
            }

            // The home item with the highest priority provides the sections
            Result.success(
                response.data?.home?.items
                    ?.sortedByDescending { it?.priority }
                    ?.firstOrNull()
                    ?.sectionsConnection
                    ?: throw Exception("GraphQL server did not return any data")
            )
        } catch (e: CancellationException) {
            // Without this rethrow the Throwable catch below would turn coroutine cancellation
            // into an ordinary failure Result.
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
}
