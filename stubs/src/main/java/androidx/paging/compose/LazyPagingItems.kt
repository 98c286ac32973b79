// Stand-in for androidx.paging:paging-compose (collectAsLazyPagingItems, LazyPagingItems, itemContentType):
// served only at 3.4.0+, which needs Compose 1.10 and lifecycle 2.9 against this build's Compose 1.7.6 /
// lifecycle 2.8.7. Presents a Flow<PagingData<T>> through paging-common's PagingDataPresenter and keeps
// the items and load states in Compose state.
package androidx.paging.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.paging.CombinedLoadStates
import androidx.paging.ItemSnapshotList
import androidx.paging.LoadState
import androidx.paging.LoadStates
import androidx.paging.PagingData
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull

/** The paged items of a [Flow] of [PagingData], readable from composition. */
class LazyPagingItems<T : Any> internal constructor(private val flow: Flow<PagingData<T>>) {

    private val presenter = object : PagingDataPresenter<T>(AndroidUiDispatcher.Main) {
        override suspend fun presentPagingDataEvent(event: PagingDataEvent<T>) {
            items = snapshot()
        }
    }

    private var items: ItemSnapshotList<T> by mutableStateOf(presenter.snapshot())

    /** Items presented so far, placeholders included. */
    val itemCount: Int
        get() = items.size

    /** The load states; refresh is Loading until the first page is presented. */
    var loadState: CombinedLoadStates by mutableStateOf(
        CombinedLoadStates(
            refresh = LoadState.Loading,
            prepend = NotLoadingYet,
            append = NotLoadingYet,
            source = LoadStates(LoadState.Loading, NotLoadingYet, NotLoadingYet),
        ),
    )
        private set

    /** The item at [index] (null for a placeholder); tells the pager which item is read, so it loads more. */
    operator fun get(index: Int): T? {
        presenter[index]
        return items[index]
    }

    /** The item at [index] without telling the pager. */
    fun peek(index: Int): T? = items[index]

    internal suspend fun collectPages() {
        flow.collectLatest { presenter.collectFrom(it) }
    }

    internal suspend fun collectLoadStates() {
        presenter.loadStateFlow.filterNotNull().collect { loadState = it }
    }

    private companion object {
        val NotLoadingYet = LoadState.NotLoading(endOfPaginationReached = false)
    }
}

/** Collects this flow's pages into a [LazyPagingItems] while in composition. */
@Composable
fun <T : Any> Flow<PagingData<T>>.collectAsLazyPagingItems(): LazyPagingItems<T> {
    val items = remember(this) { LazyPagingItems(this) }
    LaunchedEffect(items) { items.collectPages() }
    LaunchedEffect(items) { items.collectLoadStates() }
    return items
}

/** A lazy list content type per index: [contentType] of the item, or one shared type for placeholders. */
fun <T : Any> LazyPagingItems<T>.itemContentType(
    contentType: ((item: T) -> Any?)? = null,
): (index: Int) -> Any? = { index ->
    val item = if (contentType == null) null else peek(index)
    when {
        contentType == null -> null
        item == null -> PagingPlaceholderContentType
        else -> contentType(item)
    }
}

private object PagingPlaceholderContentType
