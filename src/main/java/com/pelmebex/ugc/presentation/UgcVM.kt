package com.pelmebex.ugc.presentation

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelmebex.ugc.domain.model.PhotoPreview
import com.pelmebex.ugc.domain.model.Products
import com.pelmebex.ugc.domain.usecase.GetPhotosUseCase
import com.pelmebex.ugc.navigation.NavigationsManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Customer photos of one product. The album is downloaded once and shown a page of
 * [PAGE_SIZE] photos at a time; the list asks for the next page when it reaches the last shown one.
 */
@HiltViewModel
class UgcVM @Inject constructor(
    private val getPhotosUseCase: GetPhotosUseCase,
) : ViewModel() {

    private val _loading = mutableStateOf(true)
    val loading: State<Boolean> = _loading

    private val _photosResult = mutableStateOf<List<PhotoPreview>>(emptyList())
    val photosResult: State<List<PhotoPreview>> = _photosResult

    private val _page = mutableIntStateOf(1)
    val page: State<Int> = _page

    private val closeChannel = Channel<Unit>(Channel.CONFLATED)

    /** Emits when the screen asks to be closed. */
    val closeEvents: Flow<Unit> = closeChannel.receiveAsFlow()

    private var allPhotos: List<PhotoPreview> = emptyList()
    private var listScrollPosition = 0
    private var started = false

    /** Downloads the photos once; later calls (e.g. after a rotation) keep what is loaded. */
    fun loadPhotos(album: String, productId: String) {
        if (started) return
        started = true
        viewModelScope.launch {
            getPhotosUseCase(album, productId)
                .onSuccess { allPhotos = it.results }
                .onFailure { Timber.e(it, "Failed to get the customer photos of $productId") }
            _photosResult.value = allPhotos.take(_page.intValue * PAGE_SIZE)
            _loading.value = false
        }
    }

    fun onChangeListScrollPosition(position: Int) {
        listScrollPosition = position
    }

    /** Shows one more page once the list is at the end of the shown pages and more are loaded. */
    fun nextPage() {
        val shown = _page.intValue * PAGE_SIZE
        if (listScrollPosition + 1 >= shown && allPhotos.size > shown) {
            _page.intValue += 1
            _photosResult.value = allPhotos.take(_page.intValue * PAGE_SIZE)
        }
    }

    fun onBackButtonPressed() {
        closeChannel.trySend(Unit)
    }

    fun onProductButtonPressed(products: List<Products>?) {
        products?.takeIf { it.isNotEmpty() }?.let(NavigationsManager::navigateToGarmentDetail)
    }

    companion object {
        const val PAGE_SIZE = 15
    }
}
