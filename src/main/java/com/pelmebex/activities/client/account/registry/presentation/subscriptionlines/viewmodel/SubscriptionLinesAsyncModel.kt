package com.pelmebex.activities.client.account.registry.presentation.subscriptionlines.viewmodel
