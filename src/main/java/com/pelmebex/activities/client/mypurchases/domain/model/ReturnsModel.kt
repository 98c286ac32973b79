package com.pelmebex.activities.client.mypurchases.domain.model
