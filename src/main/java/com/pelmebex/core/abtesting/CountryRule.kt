/*
 * The two modes, INCLUDE or EXCLUDE, for an experiment's country rule.
 */
package com.pelmebex.core.abtesting

enum class CountryRule {
    INCLUDE, EXCLUDE
}
