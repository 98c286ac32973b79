package com.pelmebex.activities.detail.presentation.viewmodels
