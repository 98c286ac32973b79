package com.pelmebex.activities.gallery.domain
