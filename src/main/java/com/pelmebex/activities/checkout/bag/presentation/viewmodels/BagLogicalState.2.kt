package com.pelmebex.activities.checkout.bag.presentation.viewmodels

import com.pelmebex.activities.checkout.bag.presentation.viewmodels.BagLogicalState.EditState
import com.pelmebex.activities.checkout.bag.presentation.viewmodels.BagLogicalState.EmptyBag
import com.pelmebex.activities.checkout.bag.presentation.viewmodels.BagLogicalState.Loading
import com.pelmebex.activities.checkout.bag.presentation.viewmodels.BagLogicalState.ReadOnlyState
import com.pelmebex.activities.checkout.bag.presentation.viewmodels.BagLogicalState.ScrollingBag
import com.pelmebex.activities.checkout.bag.purchaseconditions.domain.entities.PurchaseConditionsModel

// MARK: debug description

fun BagLogicalState.debugDescription(): String =
    when (val value = this) {
        is ReadOnlyState -> "readonly-mode with payload: ${value.payload}, metadata: ${value.metadata}"
        is EditState -> "edit-mode with payload: ${value.payload}, metadata: ${value.metadata}"
        is Loading -> "loading, prev state is: ${value.previousState.debugDescription()}"
        is EmptyBag -> "empty bag => Metadata: ${value.metadata}"
        is ScrollingBag -> "scrolling bag to ${value.scrollOperation}, prevState: ${value.previousState.debugDescription()}"
    }

// MARK: metadata

val BagLogicalState.stateMetadata: BagMetadata
    get() = when (val value = this) {
        is ReadOnlyState -> value.metadata
        is EditState -> value.metadata
        is Loading -> value.previousState.stateMetadata
        is EmptyBag -> value.metadata
        is ScrollingBag -> value.previousState.stateMetadata
    }

// MARK: purchase conditions

val BagLogicalState.purchaseConditions: PurchaseConditionsModel
    get() = when (val value = this) {
        is EmptyBag -> value.purchaseConditionsModel
        is ReadOnlyState -> value.payload.purchaseConditionsModel
        is EditState -> value.payload.purchaseConditionsModel
        is Loading -> value.previousState.purchaseConditions
        is ScrollingBag -> value.previousState.purchaseConditions
    }

// MARK: payload

val BagLogicalState.statePayload: BagPayload?
    get() = when (val value = this) {
        is ReadOnlyState -> value.payload
        is EditState -> value.payload
        is Loading -> value.previousState.statePayload
        is EmptyBag -> null
        is ScrollingBag -> value.previousState.statePayload
    }

// MARK: recommendations

val BagMetadata.isRecommendationsEnabled: Boolean
    get() = recommendedItems.isNotEmpty()
