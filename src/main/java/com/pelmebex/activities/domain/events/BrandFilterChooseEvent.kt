/*
 * Event value that carries a single BrandFilter as its payload.
 */
package com.pelmebex.activities.domain.events

import com.pelmebex.activities.data.remote.model.BrandFilter

class BrandFilterChooseEvent(val filter: BrandFilter)
