/*
 * Pairs an Experiment with a remote config country field name and a rule, INCLUDE by default.
 */
package com.pelmebex.core.abtesting

class RichExperiment(
    val experiment: Experiment,
    val remoteConfigCountryFieldName: String,
    val countryRule: CountryRule = CountryRule.INCLUDE
)
