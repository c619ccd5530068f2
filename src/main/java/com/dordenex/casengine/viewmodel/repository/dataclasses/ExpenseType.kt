/*
 * Holds one expense type, with English and Arabic names and an active flag stored as text.
 */
package com.dordenex.casengine.viewmodel.repository.dataclasses

data class ExpenseType(
    var expenseTypeId: Int,
    var expenseTypeName_EN: String,
    var expenseTypeName_AR: String,
    var isActive:String
)
