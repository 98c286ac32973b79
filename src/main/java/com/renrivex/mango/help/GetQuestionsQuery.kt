/*
 * Defines a GraphQL query for Apollo Kotlin that fetches questions for a locale, filtered by a
 * list of question keys and capped by a limit. The query text renames all_question to allQuestion
 * and title to questionKey, so the response objects use those names. Apollo serializes the three
 * constructor values through the variables adapter and parses the reply with the response adapter
 * into the nested Data, AllQuestion, Item and Content classes.
 */
package com.renrivex.mango.help

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.renrivex.mango.help.adapter.GetQuestionsQuery_ResponseAdapter
import com.renrivex.mango.help.adapter.GetQuestionsQuery_VariablesAdapter
import com.renrivex.mango.help.selections.GetQuestionsQuerySelections

data class GetQuestionsQuery(
    val locale: String,
    val questionKeys: List<String>,
    val limit: Int,
) : Query<GetQuestionsQuery.Data> {
    companion object {
        const val OPERATION_ID: String =
            "e82fd17b7dab7c205ff92e79a57fed27a61ed618526abf0240a993cc0e64d109"

        /**
         * The ${'$'} pieces put a literal dollar sign in the text, because a bare $ would start a
         * Kotlin string template; the where clause filters by title_in, matching the questionKeys
         * variable.
         */
        val OPERATION_DOCUMENT: String
            get() = "query GetQuestions(${'$'}locale: String!, ${'$'}questionKeys: [String!]!, ${'$'}limit: Int!) { allQuestion: all_question(locale: ${'$'}locale, limit: ${'$'}limit, where: { title_in: ${'$'}questionKeys } ) { items { questionKey: title content { question } } total } }"

        const val OPERATION_NAME: String = "GetQuestions"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        GetQuestionsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = GetQuestionsQuery_ResponseAdapter.Data.obj()

    /**
     * Builds the root field rooted at the schema's Query type, carrying the selection tree from
     * GetQuestionsQuerySelections that mirrors the document above.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = com.renrivex.mango.help.type.Query.type 
    )
    .selections(GetQuestionsQuerySelections.__root)
    .build()

    /**
     * Every property from here down is nullable, because the response adapter leaves a field null
     * when the JSON omits it or holds null there.
     */
    data class Data(
        val allQuestion: AllQuestion?,
    ) : Query.Data

    data class AllQuestion(
        val items: List<Item?>?,
        val total: Int?,
    )

    data class Item(
        val questionKey: String?,
        val content: Content?,
    )

    data class Content(
        val question: String?,
    )
}
