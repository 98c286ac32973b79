package com.pelmebex.ui.foundation.lazylist

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable

/**
 * Remember the [LazyListState] until the keys change.<br>
 * Once [inputs] will change, the state will be the default one.
 */
@Composable
fun rememberLazyListState(inputs: Array<Any?>, initialFirstVisibleItemIndex: Int = 0, initialFirstVisibleItemScrollOffset: Int = 0): LazyListState {

	// Keys are saved with the state, so every element of inputs must be storable in a Bundle;
	// otherwise use the NonParcelableKeys variant.
	val parcelAbleKeys = rememberSaveable(*inputs) {
		mutableStateOf(inputs)
	}
	// Keyed on the stored array rather than on inputs, so a fresh array with equal contents on
	// each recomposition keeps the scroll position.
	val state = rememberSaveable(parcelAbleKeys.value, saver = LazyListState.Saver) {
		LazyListState(initialFirstVisibleItemIndex, initialFirstVisibleItemScrollOffset)
	}

	// Replaced only when contents differ, so the array instance used as key above stays stable
	// otherwise.
	if (!parcelAbleKeys.value.contentEquals(inputs)) {
		parcelAbleKeys.value = inputs
	}

	return state
}

/**
 * Remember the [LazyListState] until the keys change.<br>
 * Once [inputs] will change, the state will be the default one.
 */
@Composable
fun rememberLazyListStateWithNonParcelableKeys(inputs: Array<Any?>, initialFirstVisibleItemIndex: Int = 0, initialFirstVisibleItemScrollOffset: Int = 0): LazyListState {
	// Keys are only compared, never saved, so they need not be Bundle-compatible.
	return rememberSaveable(*inputs, saver = LazyListState.Saver) {
		LazyListState(initialFirstVisibleItemIndex, initialFirstVisibleItemScrollOffset)
	}
}

/**
 * Remember the [LazyGridState] until the keys change.<br>
 * Once [inputs] will change, the state will be the default one.
 */
@Composable
fun rememberLazyGridState(vararg inputs: Any?, initialFirstVisibleItemIndex: Int = 0, initialFirstVisibleItemScrollOffset: Int = 0): LazyGridState {

	// Same scheme as rememberLazyListState; the elements of inputs must be storable in a Bundle.
	val parcelAbleKeys = rememberSaveable(*inputs) {
		mutableStateOf(inputs)
	}
	val state = rememberSaveable(parcelAbleKeys.value, saver = LazyGridState.Saver) {
		LazyGridState(initialFirstVisibleItemIndex, initialFirstVisibleItemScrollOffset)
	}

	if (!parcelAbleKeys.value.contentEquals(inputs)) {
		parcelAbleKeys.value = inputs
	}

	return state
}


/**
 * Remember the [LazyGridState] until the keys change.<br>
 * Once [inputs] will change, the state will be the default one.
 */
@Composable
fun rememberLazyGridStateWithNonParcelableKeys(inputs: Array<Any?>, initialFirstVisibleItemIndex: Int = 0, initialFirstVisibleItemScrollOffset: Int = 0): LazyGridState {
	// Keys are compared but not saved.
	return rememberSaveable(*inputs, saver = LazyGridState.Saver) {
		LazyGridState(initialFirstVisibleItemIndex, initialFirstVisibleItemScrollOffset)
	}

}
