/*
 * Declares two no-argument callbacks, one for each kind of database change.
 */
package com.dordenex.casengine.utils

interface OnDatabaseChangedListener {
    fun onNewDatabaseEntryAdded()
    fun onDatabaseEntryRenamed()
}
