/*
 * Wraps each GraphQL call so it carries a bearer token. When the server reports an authentication
 * failure, it refreshes the token and replays the call once. Only the first response from the
 * chain is taken, so the returned flow emits exactly one item per request.
 */
package com.pelmebex.activities.shoppingbag.data.interceptors

import com.apollographql.apollo3.api.ApolloRequest
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.interceptor.ApolloInterceptor
import com.apollographql.apollo3.interceptor.ApolloInterceptorChain
import com.pelmebex.oauth.domain.usecase.GetAccessTokenUseCase
import com.pelmebex.oauth.domain.usecase.RefreshAccessTokenUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import timber.log.Timber

/**
 * An Apollo interceptor used to add access tokens and refresh them on unauthorized responses.
 */
class AccessTokenGraphQLInterceptor(
  private val getAccessTokenUseCase: GetAccessTokenUseCase,
  private val refreshAccessTokenUseCase: RefreshAccessTokenUseCase,
) : ApolloInterceptor {

  override fun <D : Operation.Data> intercept(
    request: ApolloRequest<D>,
    chain: ApolloInterceptorChain
  ): Flow<ApolloResponse<D>> = flow {
    // A null token sends the request without an Authorization header instead of failing.
    val token = getAccessTokenUseCase()
    val authorizedRequest = token?.let { request.addAuthorizationHeader(it) } ?: request

    chain.proceed(authorizedRequest)
      .first()
      .let { response ->
        if (!response.hasAuthenticationError()) {
          emit(response)
          return@flow
        }

        Timber.e(
          RuntimeException(
            "Received an unauthorized error for operation ${request.operation.name()} " +
              "(request UUID=${response.requestUuid})",
          ),
          "Unauthorized error from GraphQL server."
        )

        // A refresh happens only after a 401; a null result means there is no usable token, so the
        // original failed response is passed back unchanged.
        val newToken = refreshAccessTokenUseCase()

        if (newToken == null) {
          emit(response)
          return@flow
        }


        // The retry is built from the original request so the new header replaces the stale one
        // rather than adding a second Authorization header. There is no further retry if this call
        // also fails.
        val responseWithRetry = chain.proceed(request.addAuthorizationHeader(newToken)).first()

        emit(responseWithRetry)
      }
  }

  private fun <D : Operation.Data> ApolloRequest<D>.addAuthorizationHeader(token: String) =
    newBuilder().addHttpHeader("Authorization", "Bearer $token").build()

  private fun <D : Operation.Data> ApolloResponse<D>.hasAuthenticationError(): Boolean {
    // Only the first GraphQL error is checked; a missing errors list, extensions map or response
    // entry counts as no authentication failure.
    val responseMap = errors?.first()?.extensions?.get("response") ?: return false
    val response = responseMap as Map<*, *>

    return response["status"] == 401
  }
}
