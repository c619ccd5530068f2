/*
 * Pairs a status flag with a case key and a message, none of which accepts null.
 */
package com.dordenex.casengine.viewmodel.repository.dataclasses

data class TimeLineDataClass(var Status: Boolean, var Casekey: String, var msg: String)
