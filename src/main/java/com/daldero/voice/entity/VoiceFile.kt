/*
 * An immutable id, file and title triple that Gson maps by the @SerializedName keys and that can
 * travel in a Bundle as a Parcelable.
 */
package com.daldero.voice.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class VoiceFile(
    @SerializedName("id")
    val id: Int,
    @SerializedName("file")
    val file: String,
    @SerializedName("title")
    val title: String
) : Parcelable {
    /**
     * Reads in the same order that writeToParcel writes: the int, then file, then title.
     * Reordering either side mixes up the fields, and a null string throws at the !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(file)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VoiceFile> {
        override fun createFromParcel(parcel: Parcel): VoiceFile {
            return VoiceFile(parcel)
        }

        override fun newArray(size: Int): Array<VoiceFile?> {
            return arrayOfNulls(size)
        }
    }
}
