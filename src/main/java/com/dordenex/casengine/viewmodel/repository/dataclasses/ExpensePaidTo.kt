/*
 * Mutable record holding a judicature id and two name strings.
 */
package com.dordenex.casengine.viewmodel.repository.dataclasses

data class ExpensePaidTo(
        var judicatureID: Int,
        var judicatureName_EN: String ,
        var judicatureName_AR: String
)
