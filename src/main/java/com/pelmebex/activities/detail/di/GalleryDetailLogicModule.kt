/*
 * Binds the gallery detail message processor to its implementation and declares the factory
 * contract that turns a detail item into a state merger.
 */
package com.pelmebex.activities.detail.di

import com.pelmebex.activities.detail.presentation.viewmodels.DetailLogicalState
import com.pelmebex.activities.detail.presentation.viewmodels.GalleryDetailCommand
import com.pelmebex.activities.detail.presentation.viewmodels.GalleryDetailItem
import com.pelmebex.activities.detail.presentation.viewmodels.GalleryDetailMessageProcessor
import com.pelmebex.activities.detail.presentation.viewmodels.GalleryDetailMessageProcessorImpl
import com.pelmebex.core.presenters.async.AsyncStateMerger

import dagger.Binds
import dagger.Module

@Module
abstract class GalleryDetailLogicModule {

    @Binds
    abstract fun bindProcessorImpl(impl: GalleryDetailMessageProcessorImpl): GalleryDetailMessageProcessor

    /**
     * Provided by MergerCreatorFactory, whose create builds a new merger for each call, seeded
     * with an initial state taken from the given item.
     */
    interface GalleryDetailStateMergerCreator {
        fun create(detailItem: GalleryDetailItem): AsyncStateMerger<GalleryDetailCommand, DetailLogicalState>
    }
}
