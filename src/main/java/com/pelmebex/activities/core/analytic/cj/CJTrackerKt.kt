package com.pelmebex.activities.core.analytic.cj

//TODO move events to dedicated factory class and cover with tests

//TODO shopping cart event
//TODO product details event
//TODO checkout event
