/*
 * Bundles an info message, its analytics event and the tapped view.
 */
package com.pelmebex.activities.inspiration.product.discover.presentation.viewmodel

import android.view.View
import com.pelmebex.activities.domain.model.GaEvent

class InfoEvent(val infoMessage: String, val infoGaEvent: GaEvent, val view: View)
