/*
 * One page of VoiceChildData results with a status code, a message and a PageInfo, written as one
 * flat Parcel stream that nests each child and the page info inline.
 */
package com.daldero.voice.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class VoiceChildPageData(
    @SerializedName("code")
    val code: Int,
    @SerializedName("data")
    val `data`: List<VoiceChildData>,
    @SerializedName("message")
    val message: String,
    @SerializedName("pageInfo")
    val pageInfo: PageInfo
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        // size prefix followed by each item, without per-item null markers
        List(parcel.readInt()) { VoiceChildData.CREATOR.createFromParcel(parcel) },
        parcel.readString()!!,
        PageInfo.CREATOR.createFromParcel(parcel)
    )

    /**
     * The count is written before the items so the Parcel constructor knows how many children to
     * read; for example, two children produce 2 followed by each child's fields in list order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        parcel.writeInt(data.size)
        for (child in data) {
            child.writeToParcel(parcel, flags)
        }
        parcel.writeString(message)
        // PageInfo goes last, after message, matching the constructor's read order.
        pageInfo.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VoiceChildPageData> {
        override fun createFromParcel(parcel: Parcel): VoiceChildPageData {
            return VoiceChildPageData(parcel)
        }

        override fun newArray(size: Int): Array<VoiceChildPageData?> {
            return arrayOfNulls(size)
        }
    }
}
