/*
 * Carries one recording row from DBHelper to the playback dialog as a Parcelable.
 */
package com.dordenex.casengine.recorder

import android.os.Parcel
import android.os.Parcelable

/**
 * One saved recording: length in milliseconds, time = epoch milliseconds when it was saved.
 */
class RecordingItem(
    var id: Int = 0,
    var name: String? = null,
    var filePath: String? = null,
    var length: Long = 0,
    var time: Long = 0,
    var caseId: String? = null,
    var userName: String? = null
) : Parcelable {

    /**
     * Reads the fields in exactly the order writeToParcel writes them; changing one side means
     * changing the other.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readLong(),
        parcel.readLong(), parcel.readString(), parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeString(filePath)
        dest.writeLong(length)
        dest.writeLong(time)
        dest.writeString(caseId)
        dest.writeString(userName)
    }

    /**
     * None of the fields is a file descriptor.
     */
    override fun describeContents() = 0

    /**
     * Android finds the creator through the static CREATOR field that this companion's name
     * produces.
     */
    companion object CREATOR : Parcelable.Creator<RecordingItem> {
        override fun createFromParcel(parcel: Parcel) = RecordingItem(parcel)
        override fun newArray(size: Int) = arrayOfNulls<RecordingItem>(size)
    }
}
