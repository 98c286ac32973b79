package com.pelmebex.activities.plp.data.remote.model
