package com.pelmebex.activities.core.analytic.impl
