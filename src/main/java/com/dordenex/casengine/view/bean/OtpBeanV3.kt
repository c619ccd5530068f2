/*
 * Holds a user id plus verification and authorization codes, all nullable.
 */
package com.dordenex.casengine.view.bean

data class OtpBeanV3(
    var userId: Int?,
    var verificationCode: String?,
    var authorizationCode: String?
)
