/*
 * Empty marker interface; among these types, only IceBreaker carries this tag.
 */
package com.pelmebex.activities.search.chatbot.domain

interface Removable
