/*
 * Pairs the counters totalPages, currentPage, recordsPerPage and totalProject with a mutable
 * java.util.ArrayList of ProjectResources.
 */
package com.dordenex.casengine.viewmodel.repository.dataclasses

import java.util.ArrayList

data class ProjectDetailData (var totalPages : Int, var currentPage : Int, var recordsPerPage : Int, var totalProject : Int, var projectResources : ArrayList<ProjectResources>)
