/*
 * Holds one selectable entry: display text, value, group, and flags for selected and disabled.
 */
package com.dordenex.casengine.viewmodel.repository.dataclasses

data class ResponsibleDataClass(
    var Disabled: Boolean,
    var Group: String,
    var Selected: Boolean,
    var Text: String,
    var Value: String
)
