package com.pelmebex.testing

import com.pelmebex.activities.data.di.NetworkingBaseModule
import com.pelmebex.activities.data.remote.AccessTokenAuthenticator
import com.pelmebex.activities.data.remote.AccessTokenInterceptor
import com.pelmebex.activities.di.ParsersModule
import com.pelmebex.oauth.domain.repository.OAuthRepository
import com.pelmebex.oauth.domain.usecase.GetAccessTokenUseCase
import com.pelmebex.oauth.domain.usecase.RefreshAccessTokenUseCase
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import retrofit2.Converter

/** The JSON converter the app's Retrofit APIs are built with. */
fun jacksonConverter(): Converter.Factory = NetworkingBaseModule.provideJacksonConverterFactory(ParsersModule.provideJacksonMapper())

/** A signed-in customer's tokens: the access token is "token-1"; nothing else is stored. */
fun signedIn(): OAuthRepository = fake { if (it == "getAccessToken") "token-1" else null }

/** The interceptor that signs the app's requests with the [signedIn] customer's access token. */
fun tokenInterceptor() = AccessTokenInterceptor(GetAccessTokenUseCase(signedIn(), fake(), fake()))

/** The authenticator that refreshes the [signedIn] customer's token when the backend refuses it. */
fun tokenAuthenticator() = AccessTokenAuthenticator(RefreshAccessTokenUseCase(signedIn(), fake()))

/** Records each request in [requests] and answers it with [answer] applied to a fresh response. */
fun MockWebServer.answer(requests: MutableCollection<RecordedRequest>, answer: MockResponse.(RecordedRequest) -> MockResponse) {
    dispatcher = object : Dispatcher() {
        override fun dispatch(request: RecordedRequest) = MockResponse().also { requests += request }.answer(request)
    }
}
