package com.pelmebex.activities.client.mypurchases.presentation.viewmodel
