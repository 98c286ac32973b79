package com.pelmebex.activities.inspiration.home.presentation.viewmodel.impl
