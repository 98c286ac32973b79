package com.pelmebex.activities.client.phoneprefixes.presentation.viewmodel
