/*
 * Supplies the app-wide Jackson mapper as a singleton. createJacksonMapper can also be called
 * directly to get a separate mapper with the same configuration.
 */
package com.pelmebex.activities.di

import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.PropertyAccessor
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.MapperFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.KotlinModule

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime

@Module
object ParsersModule {


    @Provides
    @Singleton
    fun provideJacksonMapper(): ObjectMapper =
        createJacksonMapper()

    /**
     * Registers the three date and time deserializers on the Kotlin module, so those types use
     * them instead of default handling.
     */
    fun createJacksonMapper() = ObjectMapper().also { mapper ->
        KotlinModule.Builder()
            .build()
            .addDeserializer(LocalTime::class.java, LocalTimeDeserializer)
            .addDeserializer(Instant::class.java, InstantDeserializer)
            .addDeserializer(LocalDateTime::class.java, LocalDateTimeDeserializer)
            .let { mapper.registerModule(it) }
        // With getter and setter detection off and field visibility ANY, properties map through
        // fields, private ones included.
        mapper.disable(
            MapperFeature.AUTO_DETECT_GETTERS,
            MapperFeature.AUTO_DETECT_IS_GETTERS,
            MapperFeature.AUTO_DETECT_SETTERS)
        mapper.setVisibility(PropertyAccessor.GETTER, JsonAutoDetect.Visibility.NONE)
        mapper.setVisibility(PropertyAccessor.FIELD, JsonAutoDetect.Visibility.ANY)
        // An unresolvable subtype id yields null instead of an error.
        mapper.configure(DeserializationFeature.FAIL_ON_INVALID_SUBTYPE, false)
        // Null and empty values, such as empty strings or collections, are left out when
        // serializing.
        mapper.setSerializationInclusion(JsonInclude.Include.NON_EMPTY)
        // Unknown JSON keys are skipped.
        mapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
        // An empty string reads as null for object-typed properties.
        mapper.enable(DeserializationFeature.ACCEPT_EMPTY_STRING_AS_NULL_OBJECT)
    }
}
