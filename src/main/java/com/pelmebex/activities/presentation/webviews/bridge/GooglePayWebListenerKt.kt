package com.pelmebex.activities.presentation.webviews.bridge
