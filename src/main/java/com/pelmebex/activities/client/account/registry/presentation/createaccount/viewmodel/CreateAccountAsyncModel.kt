package com.pelmebex.activities.client.account.registry.presentation.createaccount.viewmodel
