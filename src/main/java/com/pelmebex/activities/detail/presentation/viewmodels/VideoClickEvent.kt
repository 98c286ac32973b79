/*
 * Stateless singleton signalling a video click; it carries no data.
 */
package com.pelmebex.activities.detail.presentation.viewmodels

object VideoClickEvent
