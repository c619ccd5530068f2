/*
 * Pairs a client's numeric ID and client number with English and Arabic names.
 */
package com.dordenex.casengine.viewmodel.repository.dataclasses

data class ClientCodeClientName(

    var clientID :Int ,
    var clientNO :String ,
    var clientName :String ,
    var clientName_AR :String
)
