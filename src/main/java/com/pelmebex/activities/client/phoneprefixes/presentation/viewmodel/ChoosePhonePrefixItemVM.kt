/*
 * Base type for row view models; subclasses report their layout through getItemType.
 */
package com.pelmebex.activities.client.phoneprefixes.presentation.viewmodel

import com.inqbarna.adapters.TypeMarker

abstract class ChoosePhonePrefixItemVM : TypeMarker
