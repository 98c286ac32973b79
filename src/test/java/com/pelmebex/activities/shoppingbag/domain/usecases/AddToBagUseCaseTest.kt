/*
 * Checks AddToBagUseCase end to end through the real bag repository and Apollo client against a
 * MockWebServer, with a signed-in OAuth fake. The use case sends an AddItem mutation and returns a
 * count. The repository's bagResource then holds the bag parsed from that mutation's reply. The
 * test checks the request's method, path, headers and variables, then the stored item, currency
 * and limits.
 */
package com.pelmebex.activities.shoppingbag.domain.usecases

import com.pelmebex.activities.shoppingbag.data.di.NetworkModule
import com.pelmebex.activities.shoppingbag.data.di.RepositoryModule
import com.pelmebex.activities.shoppingbag.data.remote.ShoppingBagNetworkDataSource
import com.pelmebex.activities.shoppingbag.domain.model.ShoppingBagLimits
import com.pelmebex.core.resource.Resource
import com.pelmebex.oauth.domain.usecase.GetAccessTokenUseCase
import com.pelmebex.oauth.domain.usecase.RefreshAccessTokenUseCase
import com.pelmebex.product.domain.model.BagId
import com.pelmebex.product.domain.model.BasicId
import com.pelmebex.product.domain.model.SimpleSize
import com.pelmebex.testing.bagSettings
import com.pelmebex.testing.euro
import com.pelmebex.testing.fake
import com.pelmebex.testing.signedIn
import kotlinx.coroutines.test.runTest
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AddToBagUseCaseTest {
    private val server = MockWebServer()
    private val settingsRepository = bagSettings()
    /**
     * Signed-in OAuth fake; the request's Authorization header shows it supplies token-1.
     */
    private val oauth = signedIn()
    /**
     * The GraphQL path is part of the base URL, so every operation posts to
     * /ws-graphql-gateway/graphql on the mock server.
     */
    private val apollo = NetworkModule().provideApolloClient(
        server.url("/ws-graphql-gateway/graphql"), OkHttpClient(), settingsRepository,
        GetAccessTokenUseCase(oauth, fake(), fake()), RefreshAccessTokenUseCase(oauth, fake()),
    )
    /**
     * Both the Apollo client and the repository share one settings object.
     */
    private val repository = RepositoryModule.provideShoppingBagRepository(ShoppingBagNetworkDataSource(apollo), settingsRepository)

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun `the picked size is added to the signed bag, which then holds the server's copy`() = runTest {
        // A single queued reply: the mutation must update the bag without any other request being
        // answered.
        server.enqueue(MockResponse().setBody(ADDED))

        // Of the SimpleSize, only its id "38" shows up in the request variables.
        val count = AddToBagUseCase(repository)(BasicId("1234", "56", "00"), SimpleSize("38", "M", null, false), false)

        // The reply reports 2 as both totalItems and the item's quantity, and the use case returns
        // 2.
        assertEquals(2, count.getOrThrow())
        val request = server.takeRequest()
        assertEquals("POST /ws-graphql-gateway/graphql", "${request.method} ${request.path}")
        // Accept-Language es-ES comes from the bag settings, alongside the bearer token.
        assertEquals(listOf("Bearer token-1", "es-ES"), listOf(request.getHeader("Authorization"), request.getHeader("Accept-Language")))
        val body = JSONObject(request.body.readUtf8())
        assertEquals("AddItem", body.getString("operationName"))
        // look "00" is the BasicId's third part. seller and canApplyPromoCode are filled in
        // without coming from the call's arguments.
        assertEquals(
            """{"channel":"shop","item":{"productId":"1234","colorId":"56","sizeId":"38","seller":"Mango","look":"00"},"canApplyPromoCode":false}""",
            body.getJSONObject("variables").toString(),
        )
        val bag = (repository.bagResource.value as Resource.Success).data
        // The stored item takes quantity 2 from the reply, not the single unit the call added.
        assertEquals(listOf(BagId("1234", "56", "00", "38", 2, 1)), bag.items.map { it.id })
        // The limits come from metadata.limits: 40 units and an amount of 3000.0, in euros.
        assertEquals(euro to ShoppingBagLimits(maxUnits = 40, maxAmount = 3000.0), bag.principalCurrency to bag.bagLimits)
    }

    private companion object {
        /**
         * An addItem reply with one item of quantity 2 at 29.99, a subtotal of 59.98 and limits in
         * the metadata.
         */
        val ADDED = """{"data":{"addItem":{"__typename":"ShoppingCartDto",
            "deliveries":[{"order":1,"items":[{"__typename":"ItemDto","colorId":"56","productId":"1234","sizeId":"38","look":"00",
              "quantity":2,"outOfStock":false,"hasLowStock":false,"price":{"current":{"amount":29.99},"previous":null,"discountRate":null},
              "promotion":null}]}],
            "summary":{"__typename":"SummaryDto","deliveryCost":{"deliveryAmount":0.0},"freeShipping":true,"promoteShippingToStore":false,
              "subtotal":{"subTotalPrice":59.98},"total":{"totalPrice":59.98},"remainingCostToBeFreeShipping":{"untilFree":0.0},
              "taxable":true,"saved":{"amount":0.0},"original":{"amount":59.98},"savedDetails":null},
            "metadata":{"limitsExceeded":false,"limits":{"maxUnits":40,"maxAmount":{"amount":3000.0,"currency":"EUR","decimals":2}}},
            "totalItems":2,"promotion":null}}}"""
    }
}
