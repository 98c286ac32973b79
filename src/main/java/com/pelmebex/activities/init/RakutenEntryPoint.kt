/*
 * Exposes the app threading model so the attribution initializer can choose its dispatchers.
 */
package com.pelmebex.activities.init

import com.pelmebex.core.AppThreadingModel

interface RakutenEntryPoint {
    val threadingModel: AppThreadingModel
}
