/*
 * Maps each account flow to the action string that CiamRepository.getTriggerToken sends.
 */
package com.pelmebex.activities.customer.domain.usecase.ciam

enum class TriggerAction(val value: String) {
    LOGIN("login"),
    REGISTER("register")
}
