/*
 * Four mutable non-null strings, all of which must be given at construction, since none has a
 * default.
 */
package com.dordenex.casengine.viewmodel.repository.dataclasses

data class TransferMatterData(
    var matterNum: String,
    var responsibleId: String,
    var officeId: String,
    var departmentId: String,
)
