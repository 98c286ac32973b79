package com.pelmebex.activities.client.choosecountry.domain.entity
