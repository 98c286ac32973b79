/*
 * Wraps a personalize-account form config so it can be written into a Parcel. The type parceler
 * hands the config's own serialization to PersonalizeAccountConfigParceler.
 */
package com.pelmebex.activities.client.account.registry.presentation.accountpersonalization.view

import android.os.Parcelable
import com.pelmebex.activities.client.account.registry.domain.personalizeaccount.PersonalizeAccountFormConfig
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

@Parcelize
@TypeParceler<PersonalizeAccountFormConfig, PersonalizeAccountConfigParceler>
class PersonalizeAccountFormWrapper(val personalizeAccountFormConfig: PersonalizeAccountFormConfig) :
    Parcelable
