package com.pelmebex.core.analytic.impl
