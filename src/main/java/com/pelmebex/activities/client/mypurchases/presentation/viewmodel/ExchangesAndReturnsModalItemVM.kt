/*
 * Shared marker type for every view model the modal factory returns.
 */
package com.pelmebex.activities.client.mypurchases.presentation.viewmodel

import com.inqbarna.adapters.TypeMarker

interface ExchangesAndReturnsModalItemVM : TypeMarker
