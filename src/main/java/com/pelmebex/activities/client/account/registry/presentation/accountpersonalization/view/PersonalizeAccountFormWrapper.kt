package com.pelmebex.activities.client.account.registry.presentation.accountpersonalization.view

import android.os.Parcelable
import com.pelmebex.activities.client.account.registry.domain.personalizeaccount.PersonalizeAccountFormConfig
import kotlinx.parcelize.Parcelize

/**
 * Lets a PersonalizeAccountFormConfig travel as a Parcelable; its type must be parcelable too.
 */
@Parcelize
class PersonalizeAccountFormWrapper(val personalizeAccountFormConfig: PersonalizeAccountFormConfig) :
    Parcelable
