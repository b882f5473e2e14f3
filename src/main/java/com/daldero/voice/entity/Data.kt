/*
 * Holds one file URL mapped from JSON by Gson and makes it Parcelable, so it can be passed between
 * Android components or nested inside TextToVoiceData's parcel.
 */
package com.daldero.voice.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("fileUrl")
    val fileUrl: String
) : Parcelable {
    /**
     * Reads back the single string written by writeToParcel; the !! throws if the parcel holds a
     * null string at that position.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fileUrl)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                return Data(parcel)
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }
    }
}
