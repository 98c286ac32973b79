/*
 * Reads the match tuning values as a JSON string from the feature switch, parses it with Jackson
 * and maps it to the domain MatchConfig. If anything goes wrong, get() returns fixed defaults
 * instead.
 */
package com.pelmebex.activities.match.data.config.repository

import com.fasterxml.jackson.databind.ObjectMapper
import com.pelmebex.activities.match.data.config.mapper.toDomain
import com.pelmebex.activities.match.data.config.model.FirebaseMatchConfig
import com.pelmebex.activities.match.domain.config.entity.MatchConfig
import com.pelmebex.activities.match.domain.config.repository.MatchConfigRepository
import com.pelmebex.core.featureswitch.FeatureSwitch

import javax.inject.Inject

class MatchConfigRepositoryImpl @Inject constructor(
    private val featureSwitch: FeatureSwitch,
    private val mapper: ObjectMapper
) : MatchConfigRepository {

    override fun get(): MatchConfig {
        return try {
            // Nothing is cached here, so each get() parses the current switch value again.
            val firebaseMatchConfig = mapper.readValue(featureSwitch.matchConfig, FirebaseMatchConfig::class.java)

            firebaseMatchConfig.toDomain()
        } catch (error: Throwable) {
            MatchConfig(
                DEFAULT_MIN_STEPS,
                DEPTH,
                PREFETCH_MIN_DEPTH,
                PLP_NUM_PRODUCTS
            )
        }
    }

    companion object {
        private const val DEFAULT_MIN_STEPS = 10
        private const val DEPTH = 4
        private const val PREFETCH_MIN_DEPTH = 2
        private const val PLP_NUM_PRODUCTS = 20
    }
}
