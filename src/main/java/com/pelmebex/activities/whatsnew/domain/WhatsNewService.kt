/*
 * Suspending source of the full news list, which GetWhatsNewUseCase then filters by version.
 */
package com.pelmebex.activities.whatsnew.domain

import com.pelmebex.activities.whatsnew.domain.model.NewsDomain

interface WhatsNewService {

    suspend fun getNews(): List<NewsDomain>
}
