/*
 * Wraps one non-null AccountSetting under the timeSheetSetting field.
 */
package com.dordenex.casengine.viewmodel.repository.dataclasses

data class AccountSettingData (
    var timeSheetSetting: AccountSetting
)
