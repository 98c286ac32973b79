/*
 * Tests how DefaultItemListManager reports item states, using fakes that throw if any of their
 * non-default methods is called. The tests cover how a list reads before any load, how a line
 * inserted at the top while a load is pending gets its own result, and how an update for an absent
 * id is ignored. The second test holds product loads open by hand: each getBy call suspends, and
 * the test resumes the continuations in the order the loads began.
 */
package com.pelmebex.product.ui.manager

import com.pelmebex.product.domain.ProductRepository
import com.pelmebex.product.domain.model.BasicId
import com.pelmebex.product.domain.model.SimpleItem
import com.pelmebex.product.domain.model.SimpleProductItem
import com.pelmebex.testing.fake
import com.pelmebex.testing.proxy
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.resume
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.runCurrent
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

    @Test
    fun `a line added at the top while another line loads keeps its own state`() = runTest {
        val loads = mutableListOf<Continuation<Any?>>()
        // Each getBy call stores its continuation, which is its last argument, and returns
        // COROUTINE_SUSPENDED, so the caller stays suspended until the test resumes it. Any other
        // call fails with the method's name.
        val repository = proxy<ProductRepository> { name, args ->
            @Suppress("UNCHECKED_CAST")
            if (name.startsWith("getBy")) loads += args!!.last() as Continuation<Any?> else error(name)
            COROUTINE_SUSPENDED
        }
        val manager = DefaultItemListManager<SimpleProductItem, SimpleItem>(repository, fake(), ItemListConfig(0))
        val first = SimpleItem(BasicId("101", "05", "00"))
        val added = SimpleItem(BasicId("102", "06", "00"))
        manager.apply(listOf(first))
        launch { manager.load(listOf(0)) }
        // Runs the launched load up to its suspension, so the first line's load is pending, begun
        // while first sat at index 0, before the new line is added above it.
        runCurrent()
        launch { manager.updateKeepingList(listOf(added, first)) }
        // Lets the update run, which starts a second load and moves first to index 1.
        runCurrent()

        // Fails both loads in the order they started. The expected result shows each line in Error
        // for its own item, so the earlier load's outcome reaches first even though first changed
        // index meanwhile.
        loads[0].resume(Result.failure<SimpleProductItem>(IOException("offline")))
        loads[1].resume(Result.failure<SimpleProductItem>(IOException("offline")))
        runCurrent()

        assertEquals(listOf(ItemState.Error(added), ItemState.Error(first)), manager.result.first())
    }

    @Test
    fun `an update for an item that is not in the list leaves the list as it is`() = runTest {
        val manager = DefaultItemListManager<SimpleProductItem, SimpleItem>(fake(), fake(), ItemListConfig(3))
        val item = SimpleItem(BasicId("101", "05", "00"))
        manager.apply(listOf(item))

        // No item in the list has this id, so the transform is never used on anything.
        manager.updateItemById(BasicId("102", "06", "00")) { it }

        // The list still holds the item in its initial state, unchanged.
        assertEquals(listOf(ItemState.Initial(item)), manager.result.first())
    }
}
