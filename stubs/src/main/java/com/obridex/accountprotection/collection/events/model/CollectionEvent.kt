// Stand-in for the Transmit Security Account Protection SDK (com.obridex.accountprotection), written
// from the calls of the tree's SDK fragments: an event handed to TSEventsManager.addData,
// a JSON object.
package com.obridex.accountprotection.collection.events.model

import org.json.JSONObject

open class CollectionEvent : JSONObject()
