/*
 * Builds each given property from UserProperty.Factory and sets it on the tracker, in argument
 * order.
 */
package com.pelmebex.activities.core.analytic

import com.pelmebex.activities.core.analytic.impl.FirebaseTrackerImpl

fun initRequiredUserProperties(tracker: FirebaseTrackerImpl, vararg properties: UserPropertiesFactory.() -> UserProperty) {
    properties.forEach { tracker.setUserProperty(it(UserProperty.Factory)) }
}
