/*
 * Wires the bag view model's async state handling: BagAsyncStateMergerImpl serves as the
 * AsyncStateMerger typed over BagCommand and BagLogicalState, and
 * BagAsyncStateMessageProcessorImpl is bound as the message processor.
 */
package com.pelmebex.activities.checkout.bag.di

import com.pelmebex.activities.checkout.bag.presentation.viewmodels.BagAsyncStateMessageProcessor
import com.pelmebex.activities.checkout.bag.presentation.viewmodels.BagCommand
import com.pelmebex.activities.checkout.bag.presentation.viewmodels.BagLogicalState
import com.pelmebex.activities.checkout.bag.presentation.viewmodels.impl.BagAsyncStateMergerImpl
import com.pelmebex.activities.checkout.bag.presentation.viewmodels.impl.BagAsyncStateMessageProcessorImpl
import com.pelmebex.core.presenters.async.AsyncStateMerger

import dagger.Binds
import dagger.Module

@Module
interface BagViewModelsModule {

    @Binds
    fun bindMerger(impl: BagAsyncStateMergerImpl): AsyncStateMerger<BagCommand, BagLogicalState>

    @Binds
    fun bindProcessor(impl: BagAsyncStateMessageProcessorImpl): BagAsyncStateMessageProcessor

}
