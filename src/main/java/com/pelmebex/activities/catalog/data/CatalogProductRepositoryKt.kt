package com.pelmebex.activities.catalog.data
