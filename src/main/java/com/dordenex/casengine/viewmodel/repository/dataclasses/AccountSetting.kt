/*
 * Two nullable Boolean flags, so each can be absent as well as true or false.
 */
package com.dordenex.casengine.viewmodel.repository.dataclasses

data class AccountSetting(
    var withAgreement: Boolean?,
    var disabledHourlyRate: Boolean?
)
