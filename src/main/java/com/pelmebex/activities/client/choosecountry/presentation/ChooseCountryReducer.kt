/*
 * Turns a loading flag, a search query and an optional load result into a ViewState: no result
 * yields Initial, a failure yields Error, and a success is filtered by the query and grouped by
 * each country's normalized first letter.
 */
package com.pelmebex.activities.client.choosecountry.presentation

import com.pelmebex.activities.client.choosecountry.presentation.state.ViewState
import com.pelmebex.activities.utils.getNormalized

internal val EmptyResult: Result<List<Item>>? = null

internal fun calculate(
    loading: Boolean,
    query: String,
    result: Result<List<Item>>?,
): ViewState =
    result?.fold(
        onSuccess = { Result(loading, query, it) },
        onFailure = { ViewState.Error }
    ) ?: ViewState.Initial

/**
 * Headers show only for an empty query, which also keeps every item, since any normalized name
 * contains the empty string.
 */
private fun Result(
    loading: Boolean,
    query: String,
    list: List<Item>,
): ViewState.Result =
    ViewState.Result(
        items = list.matches(query).getGroupedByLetter(),
        showHeaders = query.isEmpty(),
        isLoading = loading,
    )

private fun List<Item>.getGroupedByLetter(): Map<Char, List<Item>> =
    buildMap {
        for (item in this@getGroupedByLetter) {
            // first() needs a non-empty normalized country name; letters keep the order they first
            // appear in the list.
            val letter = item.country.getNormalized().first()
            val list = getOrElse(letter) { mutableListOf() }.toMutableList()
            list.add(item)
            set(letter, list)
        }
    }

private fun List<Item>.matches(query: String): List<Item> =
    filter { it.country.getNormalized().contains(query.getNormalized()) }
