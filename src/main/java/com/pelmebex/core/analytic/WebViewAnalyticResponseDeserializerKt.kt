package com.pelmebex.core.analytic
