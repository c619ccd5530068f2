/*
 * Carries one contact record, with English and Arabic contact-person names, keyed by
 * clientDetailId and clientID.
 */
package com.dordenex.casengine.viewmodel.repository.dataclasses

data class ClientContactDetails(
    var address :String  ,
    var clientDetailId :Int  ,
    var clientID :Int ,
    var contactPerson_AR :String  ,
    var contactPerson_EN :String  ,
    var email : String ,
    var fax :String  ,
    var mobile :String  ,
    var telephone : String) {
}
