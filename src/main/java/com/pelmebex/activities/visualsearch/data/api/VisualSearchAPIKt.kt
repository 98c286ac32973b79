/*
 * Predefined field queries for the fq part: two gender filters and four brand filters, ready to
 * pass to either search call in VisualSearchAPI.
 */
@file:JvmName("VisualSearchAPIKt")

package com.pelmebex.activities.visualsearch.data.api

import com.pelmebex.activities.visualsearch.data.api.VisualSearchAPI.FieldQuery

val GenderMale = FieldQuery(VisualSearchAPI.VSField.Gender, "male")

val GenderFemale = FieldQuery(VisualSearchAPI.VSField.Gender, "female")

val QueryWoman = FieldQuery(VisualSearchAPI.VSField.Brand, "MANGO")

val QueryMan = FieldQuery(VisualSearchAPI.VSField.Brand, "MANGO MAN")

val QueryKids = FieldQuery(VisualSearchAPI.VSField.Brand, "MANGO KIDS")

val QueryBaby = FieldQuery(VisualSearchAPI.VSField.Brand, "MANGO BABY")
