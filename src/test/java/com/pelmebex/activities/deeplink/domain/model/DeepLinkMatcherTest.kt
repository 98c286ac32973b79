/*
 * Checks that DeepLinkMatcher routes web and custom-scheme links to the right matcher object and
 * that MatcherContext pulls the expected typed parameters out of each link. Every parameter test
 * goes through params. It asserts the routing first and only then extracts, so a link sent to the
 * wrong matcher fails before any field is compared. The context is built from a default
 * AppLinksConfigurations, so the patterns tested are the default ones.
 */
package com.pelmebex.activities.deeplink.domain.model

import android.net.Uri
import com.pelmebex.core.util.AppLinksConfigurations
import com.pelmebex.product.domain.model.BasicId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DeepLinkMatcherTest {

    /** The regexes the feature switch hands over when Remote Config sends none. */
    private val context = MatcherContext(AppLinksConfigurations())

    /**
     * Parses the link and asserts that matches returns exactly the expected matcher instance,
     * using the link as the failure message. It then casts to that matcher's type so that
     * extractParams returns its typed result. The cast is unchecked, and the assertSame before it
     * is what keeps it sound. Returns null when the matcher finds no usable parameters.
     */
    private fun <T> params(link: String, expected: DeepLinkMatcher<T>): T? {
        val uri = Uri.parse(link)
        val match = DeepLinkMatcher.matches(uri)
        assertSame(link, expected, match)
        @Suppress("UNCHECKED_CAST")
        return context.extractParams(match as DeepLinkMatcher<T>, uri)
    }

    @Test
    fun productLinkOpensThatProductAndColour() {
        // The web product link carries the product id after the last underscore of the slug and
        // the colour in the c query parameter: vestido-lino_87012345?c=05 gives 87012345 and 05.
        val web = params("https://shop.example/es/es/p/mujer/vestidos/vestido-lino_87012345?c=05", DetailMatcher)!!
        assertEquals("87012345" to "05", web.productId to web.colorId)
        // The custom-scheme form puts the product id in the path and uses the colorId and lookId
        // query names, so it also yields a look id.
        val custom = params("shopcoapp://detail/87012345?colorId=99&lookId=02", DetailMatcher)!!
        assertEquals(Triple("87012345", "99", "02"), Triple(custom.productId, custom.colorId, custom.lookId))
    }

    @Test
    fun catalogLinksCarryTheHashAndInspirationalFlag() {
        // The path letter decides the flag: a c segment gives a plain catalog and an i segment an
        // inspirational one. The hash is the part after the last underscore.
        val plain = params("https://shop.example/es/es/c/mujer/vestidos_a1b2c3d4", CatalogMatcher)!!
        assertEquals("a1b2c3d4" to false, plain.hash to plain.isInspirational)
        val inspirational = params("https://shop.example/es/es/i/verano_z9y8x7w6", CatalogMatcher)!!
        assertEquals("z9y8x7w6" to true, inspirational.hash to inspirational.isInspirational)
        // The inspirational host of the custom scheme takes the hash straight from the path and is
        // always inspirational.
        val custom = params("shopcoapp://inspirational/abcd1234", CatalogMatcher)!!
        assertEquals("abcd1234" to true, custom.hash to custom.isInspirational)
    }

    @Test
    fun eachLinkKindFindsItsMatcherAndUnknownPagesNone() {
        val routes = mapOf(
            "https://shop.example/es/es/cart" to CartMatcher,
            "shopcoapp://shoppingbag" to CartMatcher,
            "shopcoapp://login" to LoginMatcher,
            "https://shop.example/es/es/my-account" to MyAccountMatcher,
            "shopcoapp://moreoptions" to MyAccountMatcher,
            "shopcoapp://countryselector" to CountrySelectorMatcher,
            "https://shop.example/es/es/favorites" to FavoritesMatcher,
            "https://shop.example/es/es/mango-likes-you" to LoyaltyMatcher,
            "https://shop.example/es/es" to HomeAppLinkMatcher,
        )
        // assertSame compares identity, so each matcher here must be one shared object, not an
        // equal copy.
        routes.forEach { (link, matcher) -> assertSame(link, matcher, DeepLinkMatcher.matches(Uri.parse(link))) }
        // A page with no route matches nothing, while the stores custom-scheme link is accepted
        // even though no matcher is asserted for it.
        assertFalse(DeepLinkMatcher.matchesAnyDeepLinksFor(Uri.parse("https://shop.example/es/es/sobre-nosotros")))
        assertTrue(DeepLinkMatcher.matchesAnyDeepLinksFor(Uri.parse("shopcoapp://stores")))
    }

    @Test
    fun purchaseLinksOpenTheDetailOrFallBackToTheList() {
        // type=online sets isOnline; the store type leaves it false.
        val online = params("https://shop.example/es/es/my-purchases?purchaseId=P1&type=online", MyPurchasesMatcher)!!
        assertEquals("P1" to true, online.purchaseId to online.isOnline)
        val store = params("https://shop.example/es/es/my-purchases?purchaseId=P2&type=store", MyPurchasesMatcher)!!
        assertFalse(store.isOnline)
        // The list link with no purchaseId yields null, while the purchasedetail host takes the id
        // from its path.
        assertNull(params("shopcoapp://mypurchases", MyPurchasesMatcher))
        assertEquals("P3", params("shopcoapp://purchasedetail/P3", MyPurchasesMatcher)!!.purchaseId)
    }

    @Test
    fun queryParametersBecomeTargetParameters() {
        // When both benefitId and voucherId are present the voucher is chosen; with neither, the
        // result is null.
        val both = params("shopcoapp://my-mango-style-club?benefitId=B1&voucherId=V1", StyleClubMatcher)!!
        assertEquals(StyleClubMatcher.StyleClubParamsDetailType.Voucher("V1"), both.detail)
        assertNull(params("shopcoapp://my-mango-style-club", StyleClubMatcher))
        // Each items entry is productId_colorId and gains look 00, so 11111111_01 becomes BasicId
        // 11111111, 01, 00, in the given order.
        assertEquals(
            listOf(BasicId("11111111", "01", "00"), BasicId("22222222", "05", "00")),
            params("shopcoapp://similaritems?items=11111111_01,22222222_05", SimilarsMatcher),
        )
        // The help result keeps the path from the help segment onward, query string included.
        assertEquals("help/faq/returns?x=1", params("https://shop.example/es/es/help/faq/returns?x=1", HelpMatcher))
        assertEquals("T1", params("https://shop.example/es/es/reset-password?hash=T1", ResetPasswordMatcher))
        // cjext becomes externalId, ovs becomes secretHash and origin stays origin.
        val registry = params("https://shop.example/es/es/registry?cjext=E1&ovs=S1&origin=landing", RegisterMatcher)!!
        assertEquals(listOf("E1", "S1", "landing"), listOf(registry.externalId, registry.secretHash, registry.origin))
    }

    @Test
    fun helpLinkKeepsALaterSegmentThatStartsWithHelp() {
        // A later segment that merely starts with help, here helpdesk, is kept whole in the
        // result.
        assertEquals("help/faq/helpdesk", params("https://shop.example/es/es/help/faq/helpdesk", HelpMatcher))
    }
}
