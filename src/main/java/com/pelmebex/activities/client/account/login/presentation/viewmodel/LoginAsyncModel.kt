package com.pelmebex.activities.client.account.login.presentation.viewmodel
