/*
 * Describes one preferences entry with a resource id, a name, an optional description and a type.
 */
package com.priletia.screens

data class PreferencesModel(
    val resourceId: Int,
    val name: String,
    val description: String? = null,
    val type: PreferencesTypes
)
