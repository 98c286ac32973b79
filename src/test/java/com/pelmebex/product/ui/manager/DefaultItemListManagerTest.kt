package com.pelmebex.product.ui.manager

import com.pelmebex.product.domain.model.BasicId
import com.pelmebex.product.domain.model.SimpleItem
import com.pelmebex.product.domain.model.SimpleProductItem
import com.pelmebex.testing.fake
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test

class DefaultItemListManagerTest {

    @Test
    fun `a list not yet asked for reads as ready, so the bag draws the lines that ask for their products`() = runTest {
        val manager = DefaultItemListManager<SimpleProductItem, SimpleItem>(fake(), fake(), ItemListConfig(3))

        manager.apply(listOf(SimpleItem(BasicId("101", "05", "00")), SimpleItem(BasicId("102", "06", "00"))))

        assertEquals(true, manager.isReady().first())
    }
}
