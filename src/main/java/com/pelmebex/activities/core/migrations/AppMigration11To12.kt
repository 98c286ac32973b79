/*
 * Migration to version 12 with an empty body; it still reports PerformedMigration whenever the
 * read version is below 12.
 */
package com.pelmebex.activities.core.migrations

import com.pelmebex.activities.client.config.domain.model.ConfigRepo
import com.pelmebex.activities.client.mypurchases.domain.MyPurchasesService

internal class AppMigration11To12(
    val configRepo: ConfigRepo,
    val myPurchasesService: MyPurchasesService
) : AppMigration(12) {

    override fun executeMigration() {
    }
}
