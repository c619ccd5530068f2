/*
 * Carries a status flag, message, last client code and search key, together with a lawyer list and
 * a supervisor list.
 */
package com.dordenex.casengine.viewmodel.repository.dataclasses

import java.util.ArrayList

data class ClientSupervisorResponsibleDataClass(
    var status : Boolean,
    var msg : String,
    var LastClientCode : String,
    var Searchkey : String,
    var LawyerList : ArrayList<ResponsibleDataClass>,
    var SupervisorsList : ArrayList<SuperVisorDataClass>
)
