/*
 * Runs the shopping bag repository over an Apollo GraphQL client aimed at a MockWebServer, with a
 * fake OAuth repository whose access token changes when refreshed. The first test answers the
 * first call with a GraphQL error carrying status 401, then a bag. The client must send the old
 * bearer token, refresh once and retry with the new one, after which bagResource holds the parsed
 * bag. The second test edits the shared BAG JSON with string replacements to add a previous price
 * and an applied promotion code, then checks the item's prices.
 */
package com.pelmebex.activities.shoppingbag.data.repository

import com.pelmebex.activities.shoppingbag.data.di.NetworkModule
import com.pelmebex.activities.shoppingbag.data.di.RepositoryModule
import com.pelmebex.activities.shoppingbag.data.remote.ShoppingBagNetworkDataSource
import com.pelmebex.core.resource.Resource
import com.pelmebex.oauth.domain.repository.OAuthRepository
import com.pelmebex.oauth.domain.usecase.GetAccessTokenUseCase
import com.pelmebex.oauth.domain.usecase.RefreshAccessTokenUseCase
import com.pelmebex.oauth.domain.usecase.UserInfo
import com.pelmebex.product.domain.model.BagId
import com.pelmebex.testing.bagSettings
import com.pelmebex.testing.fake
import kotlinx.coroutines.test.runTest
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ShoppingBagRepositoryImplTest {
    private val server = MockWebServer()
    private val settingsRepository = bagSettings()
    /**
     * Mutable so that the fake's refreshToken answer changes what getAccessToken returns
     * afterwards.
     */
    private var token = "token-1"
    /**
     * Answers by method name. refreshToken returns "token-2" and stores it in token, so the
     * retry's header changes from token-1 to token-2.
     */
    private val oauth = fake<OAuthRepository> {
        when (it) {
            "getAccessToken" -> token
            "getRefreshToken" -> "refresh-1"
            "refreshToken" -> "token-2".also { new -> token = new }
            else -> null
        }
    }
    /**
     * Answers false to any UserInfo call.
     */
    private val guest = fake<UserInfo> { false }
    private val repository = RepositoryModule.provideShoppingBagRepository(
        ShoppingBagNetworkDataSource(
            NetworkModule().provideApolloClient(
                server.url("/ws-graphql-gateway/graphql"), OkHttpClient(), settingsRepository,
                GetAccessTokenUseCase(oauth, fake(), guest), RefreshAccessTokenUseCase(oauth, guest),
            ),
        ),
        settingsRepository,
    )

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun `an expired session is refreshed once and the bag is fetched again with the new token`() = runTest {
        // The reply is HTTP 200; the 401 lives only in the GraphQL error's extensions, and that
        // alone must trigger the refresh.
        server.enqueue(MockResponse().setBody("""{"errors":[{"message":"Unauthorized","extensions":{"response":{"status":401}}}],"data":null}"""))
        server.enqueue(MockResponse().setBody(BAG))

        assertTrue(repository.refresh().isSuccess)

        // Requests are taken in the order they arrived, so this is the call made with the expired
        // token.
        val first = server.takeRequest()
        assertEquals("Bearer token-1", first.getHeader("Authorization"))
        val body = JSONObject(first.body.readUtf8())
        // operationName and variables are compared as a pair, so a mismatch shows both.
        assertEquals("FindByUser" to """{"channel":"shop","canApplyPromoCode":false}""", body.getString("operationName") to body.getJSONObject("variables").toString())
        // The retried request carries the refreshed token.
        assertEquals("Bearer token-2", server.takeRequest().getHeader("Authorization"))
        val bag = (repository.bagResource.value as Resource.Success).data
        // The JSON's null look arrives as "00" in the BagId.
        assertEquals(listOf(BagId("1234", "56", "00", "38", 1, 1)), bag.items.map { it.id })
        // Exactly two requests reached the server: the first call and a single retry.
        assertEquals(2, server.requestCount)
    }

    @Test
    fun `an applied promotion code shows the code price against the item price when the previous price equals it`() = runTest {
        // The first replace sets the previous original price to 29.99, the same as the current
        // price. The second gives the item the code SUMMER at 23.99, and the third marks the cart
        // promotion as applied. The item's null is followed by }] and the cart's by }}}, so each
        // pattern matches one place.
        server.enqueue(MockResponse().setBody(BAG.replace(""""previous":null""", """"previous":{"lowest":null,"original":{"shop":{"amount":29.99}}}""")
            .replace(""""promotion":null}]""", """"promotion":{"code":"SUMMER","price":{"amount":23.99}}}]""")
            .replace(""""promotion":null}}}""", """"promotion":{"__typename":"ShoppingCartPromotion","isApplied":true,"code":{"name":"SUMMER","type":"PERCENTAGE"}}}}}""")))

        assertTrue(repository.refresh().isSuccess)

        val price = (repository.bagResource.value as Resource.Success).data.items.single().price
        // The current price becomes the code price, 23.99, and the original is the item price,
        // 29.99.
        assertEquals(23.99 to 29.99, price.currentPrice to price.originalPrice)
    }

    private companion object {
        /**
         * A findByUser reply with an empty top-level items list and one delivery holding a single
         * item at 29.99, quantity 1. Its null promotions and previous price are what the second
         * test replaces.
         */
        val BAG = """{"data":{"findByUser":{"__typename":"ShoppingCartDto","items":[],
            "deliveries":[{"order":1,"items":[{"__typename":"ItemDto","colorId":"56","productId":"1234","sizeId":"38","look":null,
              "quantity":1,"outOfStock":false,"hasLowStock":false,"price":{"current":{"amount":29.99},"previous":null,"discountRate":null},
              "promotion":null}]}],
            "summary":{"__typename":"SummaryDto","deliveryCost":{"deliveryAmount":0.0},"freeShipping":true,"promoteShippingToStore":false,
              "subtotal":{"subTotalPrice":29.99},"total":{"totalPrice":29.99},"remainingCostToBeFreeShipping":{"untilFree":0.0},
              "taxable":true,"saved":{"amount":0.0},"original":{"amount":29.99},"savedDetails":null},
            "totalItems":1,"metadata":{"limitsExceeded":false},"promotion":null}}}"""
    }
}
