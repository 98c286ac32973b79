package com.pelmebex.activities.core.abtesting

/** [RichExperiment] is an experiment for toggle where the availability is different country by country */
class RichExperiment(
    val experiment: Experiment,
    val remoteConfigCountryFieldName: String
)
