/*
 * Holds a company's profile, contact details, logo and colour settings as one mutable value
 * object, with no logic of its own.
 */
package com.dordenex.casengine.viewmodel.repository.dataclasses

/**
 * Only the two companyName properties accept null, so every other value must be supplied when
 * constructing. Because all properties are var, the generated equals and hashCode use their
 * current values, and a change after insertion into a hash-based collection can break lookup.
 */
data class CompanyInformation(
        var companyId:Int,
        var companyType:String,
        var companyName_EN:String ?,
        var companyName_AR:String ?,
        var address:String,
        var tele:String,
        var mobile:String,
        var email:String,
        var fax:String,
        var webSite:String,
        var logo:String,
        var loginLogo:String,
        var portraitLogo:String,
        var landscapeLogo:String,
        var emailText:String,
        var portraitText:String,
        var landscapeText:String,
        var backgroundColor:String,
        var textColor:String,
        var createDate:String,
        var isLegalService:Boolean,
        var appThemeBackgroundColour:String,
        var appThemeBackgroundColour1:String,
        var topIconColour:String,
        var logoBackColour:String,
        var topIconColur1:String,
        var sidebarColour:String,
        var sidebarfontColour:String,
        var sidebarfonthouvercolour:String,
        var trN_Number:String

)
