/*
 * Stores and reads Suggestion records in Realm through the base DAO's helpers. Saving and clearing
 * run as async transactions, a suspend query returns detached copies, and a Flowable streams the
 * table.
 */
package com.pelmebex.activities.data.local.realm

import com.pelmebex.activities.data.local.SuggestionsDao
import com.pelmebex.activities.data.local.entity.Suggestion
import io.reactivex.Flowable
import io.reactivex.Scheduler
import io.realm.RealmConfiguration
import io.realm.Sort

class SuggestionsDaoRealmImpl(
        realmConfig: RealmConfiguration,
        scheduler: Scheduler
) : ModernBaseRealmDao(realmConfig, scheduler), SuggestionsDao {

    override fun saveSuggestion(suggestion: Suggestion) {
        asyncWriteTransaction { it.insertOrUpdate(suggestion) }
    }

    override fun clearSuggestions() {
        asyncRemoveAllOfClazz(Suggestion::class.java)
    }

    override suspend fun getSuggestions(query: String?, limit: Long?): List<Suggestion> = executeWithRealm { realm ->
        val results = realm.where(Suggestion::class.java).apply {
            // A null query skips the contains filter and a null limit returns every match, with
            // the newest suggestionDate first.
            query?.let { contains("searchText", it) }
            sort("suggestionDate", Sort.DESCENDING)
            limit?.let { limit(it) }
        }.findAll()
        results.load()
        // copyFromRealm returns unmanaged copies, so the list does not depend on the Realm
        // instance staying open.
        return@executeWithRealm realm.copyFromRealm(results)
    }

    override fun getSuggestionsStream(): Flowable<out List<Suggestion>> = observe(Suggestion::class.java)

}
