/*
 * Groups one page of to-do items with the total, page and page-size counters.
 */
package com.dordenex.casengine.viewmodel.repository.dataclasses

import java.util.ArrayList

data class ToDoData(

    var totalToDo: Int,

    var totalPages: Int,

    var recordsPerPage: Int,

    var currentPage: Int,

    var toDos: ArrayList<ToDosList>
)
