/*
 * Singleton feature switch that forwards every FeatureSwitch call to the injected defaults.
 */
package com.pelmebex.core.featureswitch

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FeatureSwitchProd @Inject constructor(
    defaults: FeatureSwitchDefaults
) : FeatureSwitch by defaults
