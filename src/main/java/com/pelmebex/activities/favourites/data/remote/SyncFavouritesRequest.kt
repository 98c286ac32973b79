/*
 * Request body for a favourites sync, serialized with Jackson. Each Action carries a verb and a
 * ClothingRef, which a custom serializer writes as a flat object of ref, color and size. Actions
 * are built from favourite BagItemOperations through fromOperation.
 */
package com.pelmebex.activities.favourites.data.remote

import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.databind.SerializerProvider
import com.fasterxml.jackson.databind.annotation.JsonSerialize
import com.fasterxml.jackson.databind.ser.std.StdSerializer
import com.pelmebex.activities.data.local.entity.BagItemOperation
import com.pelmebex.core.domain.model.garment.ClothingRef

data class SyncFavouritesRequest @JvmOverloads constructor(
  val pais: String,
  val idioma: String,
  @field:JsonInclude(JsonInclude.Include.ALWAYS)
  val actions: List<Action> = emptyList(),
  val almacen: String = "0",
  val tienda: String = "0",
) {
  data class Action(
    val action: String,
    @get:JsonSerialize(using = FromClothingRefSerializer::class)
    @Suppress("unused")
    val favorite: ClothingRef,
  ) {
    class FromClothingRefSerializer : StdSerializer<ClothingRef>(ClothingRef::class.java) {
      override fun serialize(
        value: ClothingRef?,
        gen: JsonGenerator,
        provider: SerializerProvider,
      ) {
        // A null ref goes through the provider's null serialization instead of being written as an
        // object.
        if (value == null) provider.defaultSerializeNull(gen)
        else with(gen) {
          writeStartObject()
          val (ref, color, size) = value
          writeStringField("ref", ref)
          writeStringField("color", color)
          // A null size is written as an empty string rather than null, so the size field is
          // always present.
          writeStringField("size", size?.toString().orEmpty())
          writeEndObject()
        }
      }
    }

    companion object {
      @JvmStatic
      fun fromOperation(operation: BagItemOperation): Action = operation.run {
        // check throws IllegalStateException for non-favourite operations; isAdd true maps to ADD,
        // and anything else maps to REMOVE.
        check(favourite) {
          "Only can use on Operations meant for favourite"
        }
        Action(if (isAdd()) "ADD" else "REMOVE", ClothingRef.fromNet(targetId))
      }
    }
  }
}
