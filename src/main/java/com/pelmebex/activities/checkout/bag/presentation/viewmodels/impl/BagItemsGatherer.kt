/*
 * Marks a gatherer worker for bag items, adding no members.
 */
package com.pelmebex.activities.checkout.bag.presentation.viewmodels.impl

interface BagItemsGatherer : GathererWorker
