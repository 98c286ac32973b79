/*
 * Stateless singleton case of BagScreenInitError, so one shared instance serves every use.
 */
package com.pelmebex.activities.checkout.bag.domain.entities

object NoSelectedCountryError : BagScreenInitError()
