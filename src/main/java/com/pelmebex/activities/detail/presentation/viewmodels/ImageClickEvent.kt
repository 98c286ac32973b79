/*
 * Declares a stateless singleton object with no data, usable as a marker value.
 */
package com.pelmebex.activities.detail.presentation.viewmodels

object ImageClickEvent
