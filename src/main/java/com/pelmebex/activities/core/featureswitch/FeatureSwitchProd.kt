/*
 * Singleton FeatureSwitch forwarding every call to FeatureSwitchDefaults via Kotlin delegation.
 */
package com.pelmebex.activities.core.featureswitch

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FeatureSwitchProd @Inject constructor(defaults: FeatureSwitchDefaults) : FeatureSwitch by defaults
