/*
 * Holds one page of client records with the total, page count, page size and current page that
 * describe it.
 */
package com.dordenex.casengine.viewmodel.repository.dataclasses

import java.util.ArrayList

data class ClientDetailData(
    var totalClient : Int,
    var totalPages : Int,
    var recordsPerPage : Int,
    var currentPage : Int,
    var clientResource : ArrayList<ClientDetail>
)
