/*
 * Abstract base that the header and purchase row view models share, tying them to TypeMarker.
 */
package com.pelmebex.activities.client.mypurchases.presentation.viewmodel

import com.inqbarna.adapters.TypeMarker

abstract class MyPurchasesElementVM : TypeMarker
