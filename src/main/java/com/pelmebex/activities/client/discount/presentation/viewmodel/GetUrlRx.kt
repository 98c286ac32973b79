@file:JvmName("GetUrlRx")

package com.pelmebex.activities.client.discount.presentation.viewmodel

import com.pelmebex.activities.client.help.domain.usecase.GetUrlUseCase
import io.reactivex.Single
import kotlinx.coroutines.rx2.rxSingle

/**
 * Rx form of the suspend [GetUrlUseCase] for the Java view model: emits the resolved URL, or the
 * use case's failure as an error.
 */
fun GetUrlUseCase.asRxSingle(params: GetUrlUseCase.Params): Single<String> =
    rxSingle { invoke(params).getOrThrow() }
