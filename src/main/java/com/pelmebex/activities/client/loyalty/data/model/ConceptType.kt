/*
 * Maps the first login and check-in concepts to their code strings.
 */
package com.pelmebex.activities.client.loyalty.data.model

enum class ConceptType(val value: String) {
    FIRST_LOGIN("t-004"),
    CHECK_IN("t-005")
}
