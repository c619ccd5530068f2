/*
 * Mutable record pairing a non-null integer user id with a user name.
 */
package com.dordenex.casengine.viewmodel.repository.dataclasses

data class ExpensePaidBy(
        var userId:Int ,
        var userName:String
)
