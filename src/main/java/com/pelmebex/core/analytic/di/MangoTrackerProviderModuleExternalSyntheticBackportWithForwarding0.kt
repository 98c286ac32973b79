package com.pelmebex.core.analytic.di
