/*
 * Mutable record of expense fields; every field is nullable except attachedFile, which must be a
 * non-null java.util.ArrayList of AttachedFile.
 */
package com.dordenex.casengine.viewmodel.repository.dataclasses

import java.util.ArrayList

data class ExpensePostData(
        var matterID: Int?,
        var matterNo:String?,
        var caseNo: String?,
        var caseId:Int?,
        var amount:Double?,
        var paidBy:Int?,
        var paidTo:Int?,
        var remarks:String?,
        var remarks_AR:String?,
        var expenseTypeId:Int?,
        var date:String?,
        var attachedFile: ArrayList<AttachedFile>
)
