/*
 * Response envelope of a status code, a Data payload and a message, mapped by Gson and flattened
 * into a single Parcel stream.
 */
package com.daldero.voice.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TextToVoiceData(
    @SerializedName("code")
    val code: Int,
    @SerializedName("data")
    val `data`: Data,
    @SerializedName("message")
    val message: String,
) : Parcelable {
    /**
     * The nested Data is read inline through its CREATOR with no null marker, so the layout is
     * int, Data's string, then message, exactly as writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        Data.CREATOR.createFromParcel(parcel),
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        data.writeToParcel(parcel, flags)
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android's
     * Parcelable lookup expects.
     */
    companion object CREATOR : Parcelable.Creator<TextToVoiceData> {
        override fun createFromParcel(parcel: Parcel): TextToVoiceData {
            return TextToVoiceData(parcel)
        }

        override fun newArray(size: Int): Array<TextToVoiceData?> {
            return arrayOfNulls(size)
        }
    }
}
