/*
 * Lets callers pick a country-aware experiment by property, as in richExperiment { deliverInShop
 * }. This pairs the delivery-in-shop experiment with its country-list parameter name.
 */
@file:JvmName("ExperimentKt")

package com.pelmebex.activities.core.abtesting

/**
 * A new RichExperiment is built on every property read.
 */
fun richExperiment(chooser: RichExperiments.() -> RichExperiment): RichExperiment {
    return object : RichExperiments {
        override val deliverInShop: RichExperiment
            get() = RichExperiment(
                Experiment.DeliverShopExperiment,
                COUNTRIES_WITH_SHOP_DELIVERY_ENABLED
            )
    }.let(chooser)
}

private const val COUNTRIES_WITH_LAST_PURCHASE_ENABLED = "countries_with_purchases_banner_home"
private const val COUNTRIES_WITH_SHOP_DELIVERY_ENABLED = "countries_with_shop_delivery_available"
