/*
 * Holds two judicature strings, both mutable and allowed to be null.
 */
package com.dordenex.casengine.viewmodel.repository.dataclasses

data class PaidToPostData(var judicature_EN: String?, var judicature_AR:String?)
