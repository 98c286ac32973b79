// Stand-in for the Transmit Security Account Protection SDK (com.obridex.accountprotection), written
// from the calls of the tree's SDK fragments: the store of buffered events that the data sync
// controller is built with (TSEventsManager builds it with no arguments).
package com.obridex.accountprotection.collection.datamanagement.datasource

class TSEventsDataSource
