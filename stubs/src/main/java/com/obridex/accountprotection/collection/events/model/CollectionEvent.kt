// Stand-in for the Transmit Security Account Protection SDK (com.obridex.accountprotection), written
// from the calls of the tree's SDK fragments: an event handed to TSEventsManager.addData. It is the
// same JSON event as the collection engine's one (the tree's IdentificationEvent, ActionEvent and
// the interaction events are handed on under this name).
package com.obridex.accountprotection.collection.events.model

typealias CollectionEvent = com.obridex.accountprotection.collection.engine.Events.CollectionEvent
