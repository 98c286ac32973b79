package com.pelmebex.activities.inspiration.product.discover.presentation
