/*
 * Pairs a non-null message with a non-null status flag.
 */
package com.dordenex.casengine.viewmodel.repository.dataclasses

data class AttachmentData(
    var msg: String,
    var status: Boolean
)
