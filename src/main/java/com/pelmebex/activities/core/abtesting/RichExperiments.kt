/*
 * Catalog of country-aware experiments that richExperiment's chooser selects from.
 */
package com.pelmebex.activities.core.abtesting

interface RichExperiments {
    val deliverInShop: RichExperiment
}
