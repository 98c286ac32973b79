/*
 * Defines one type that joins asynchronous message processing for the gallery detail types with
 * coroutine result handling.
 */
package com.pelmebex.activities.detail.presentation.viewmodels

import com.pelmebex.core.navigator.CoroutineResultsHandler
import com.pelmebex.core.presenters.async.AsyncMessageProcessor

/**
 * Adds no members of its own, so implementers satisfy both parent interfaces.
 */
interface GalleryDetailMessageProcessor : AsyncMessageProcessor<GalleryDetailMessage, GalleryDetailCommand, DetailLogicalState>, CoroutineResultsHandler
