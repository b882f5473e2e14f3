/*
 * Carries one voice record, made up of a creation time, two ids and a nested VoiceFile, plus two
 * mutable boolean flags; it is Parcelable so a list of these can travel inside VoiceChildPageData.
 */
package com.daldero.voice.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class VoiceChildData(
    @SerializedName("createTime")
    val createTime: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("userId")
    val userId: Int,
    @SerializedName("voiceFile")
    val voiceFile: VoiceFile,
    var isExpand: Boolean = false,
    var isShowAnimation: Boolean = false,
) : Parcelable {
    /**
     * Booleans come back from ints, where any nonzero value means true; the VoiceFile is read
     * inline between userId and the flags, mirroring writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        VoiceFile.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    /**
     * Flips the flag in place; isExpand is a constructor property of a data class, so toggling it
     * also changes equals and hashCode results.
     */
    fun switchExpand() {
        isExpand = !isExpand
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createTime)
        parcel.writeInt(id)
        parcel.writeInt(userId)
        voiceFile.writeToParcel(parcel, flags)
        parcel.writeInt(if (isExpand) 1 else 0)
        parcel.writeInt(if (isShowAnimation) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VoiceChildData> {
        override fun createFromParcel(parcel: Parcel): VoiceChildData {
            return VoiceChildData(parcel)
        }

        override fun newArray(size: Int): Array<VoiceChildData?> {
            return arrayOfNulls(size)
        }
    }
}
