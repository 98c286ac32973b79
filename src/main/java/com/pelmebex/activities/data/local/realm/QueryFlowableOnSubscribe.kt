/*
 * Emits the query's matches as a list. The base class handles the async realm opening, the
 * filtering and the teardown.
 */
package com.pelmebex.activities.data.local.realm

import com.pelmebex.activities.data.local.ResultsFilterConfig
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmModel
import io.realm.RealmQuery
import io.realm.RealmResults

class QueryFlowableOnSubscribe<T : RealmModel>(
        config: RealmConfiguration,
        clazz: Class<T>,
        resultsFilterConfig: ResultsFilterConfig,
        queryModifier: (RealmQuery<T>) -> Unit)
    : BaseQueryFlowableOnSubscribe<T, List<T>>(config, clazz, resultsFilterConfig, queryModifier) {

    // Detached copies when the realm is open, otherwise the live results themselves
    override fun generateNext(realm: Realm?, result: RealmResults<T>): List<T> {
        // copyFromRealm returns unmanaged objects, which stay readable after the realm is closed
        // when the subscription is disposed.
        return realm?.copyFromRealm(result) ?: result
    }
}
