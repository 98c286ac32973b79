package com.pelmebex.activities.client.choosecountry.data.local
