/*
 * Exposes the prefs object only as SensitiveUserDataProvider by delegating every interface member
 * to it.
 */
package com.pelmebex.core.client.preferences.impl

import com.pelmebex.core.client.preferences.SensitiveUserDataProvider

internal class ReadonlySensitiveData(
  impl: UserDataArmadilloPrefs
) : SensitiveUserDataProvider by impl
