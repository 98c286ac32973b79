/*
 * Second stateless singleton case of BagScreenInitError, likewise one shared instance.
 */
package com.pelmebex.activities.checkout.bag.domain.entities

object UnknownInitError : BagScreenInitError()
