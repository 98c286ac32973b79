/*
 * Maps an optional load result to a view state: null gives Initial, success gives ThisOrThat with
 * index and steps, failure gives Error.
 */
package com.pelmebex.activities.thisorthat.presentation

import com.pelmebex.activities.thisorthat.domain.entity.ThisOrThat

val EmptyResult: Result<ThisOrThat>? = null

fun calculate(index: Int, result: Result<ThisOrThat>?): ViewState = result
    ?.let {
        it.fold(onSuccess = { thisOrThat -> ViewState.ThisOrThat(index, thisOrThat.steps) }) {
            ViewState.Error
        }
    } ?: ViewState.Initial
