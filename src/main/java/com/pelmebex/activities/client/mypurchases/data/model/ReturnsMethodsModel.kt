package com.pelmebex.activities.client.mypurchases.data.model
