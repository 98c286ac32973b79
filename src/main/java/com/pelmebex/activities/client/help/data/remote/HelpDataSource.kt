/*
 * Queries help questions by key through the named Apollo client and returns a Result instead of
 * throwing, except for cancellation.
 */
package com.pelmebex.activities.client.help.data.remote

import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.ApolloClient
import com.renrivex.mango.help.GetQuestionsQuery
import java.util.concurrent.CancellationException
import javax.inject.Inject
import javax.inject.Named

class HelpDataSource @Inject constructor(
    @Named("HelpApolloClient") private val apolloClient: ApolloClient,
) {

    suspend fun getHelpItems(
        locale: String,
        questionKeys: List<String>,
    ): Result<List<GetQuestionsQuery.Item>> {
        // The key count goes in as the third argument.
        val query = GetQuestionsQuery(
            locale,
            questionKeys,
            questionKeys.size,
        )
        return apolloClient.query(query).safeExecute()
    }

    // Las cancelaciones se relanzan; cualquier otro error se devuelve como fallo.
    private suspend fun ApolloCall<GetQuestionsQuery.Data>.safeExecute() = try {
        val response = execute()
        // Any GraphQL error fails the call even when data came back, and the throw lands in the
        // catch below.
        if (response.errors.isNullOrEmpty()) {
            // A null at any level yields an empty list, and null items are dropped.
            Result.success(response.data?.allQuestion?.items?.filterNotNull().orEmpty())
        } else {
            throw Exception("GraphQL response has uncontrolled errors: ${response.errors}")
        }
    } catch (exception: Throwable) {
        if (exception is CancellationException) throw exception
        Result.failure(exception)
    }
}
