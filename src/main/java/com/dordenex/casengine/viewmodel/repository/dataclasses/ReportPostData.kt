/*
 * Carries one event report's fields; every field may be null except the attachment list, which
 * callers must always supply, even if empty.
 */
package com.dordenex.casengine.viewmodel.repository.dataclasses

import java.util.ArrayList

data class ReportPostData(
    var eventReportId:Int?,
    var eventType: String?,
    var caseInformationId: Int?,
    var nextEventDate: String?,
    var docCategoryId: Int?,
    var subject: String?,
    var reportText: String?,
    var remarks: String?,
    var attachedFile: ArrayList<AttachedFile>
    )
