/*
 * Paging counters mapped from JSON by Gson and made Parcelable so they can travel alone or nested
 * inline within VoiceChildPageData's parcel.
 */
package com.daldero.voice.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PageInfo(
    @SerializedName("currentPage")
    val currentPage: Int,
    @SerializedName("currentSize")
    val currentSize: Int,
    @SerializedName("pageSize")
    val pageSize: Int,
    @SerializedName("totalPages")
    val totalPages: Int,
    @SerializedName("totalSize")
    val totalSize: Int
) : Parcelable {
    /**
     * Reads the five ints in exactly the order writeToParcel writes them; because every field is
     * an Int, any mismatch in order would go unnoticed and silently swap values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This write order is the parcel layout the Parcel constructor depends on, and it also fixes
     * where a parent parcel's following fields begin.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(currentPage)
        parcel.writeInt(currentSize)
        parcel.writeInt(pageSize)
        parcel.writeInt(totalPages)
        parcel.writeInt(totalSize)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PageInfo> {
            override fun createFromParcel(parcel: Parcel): PageInfo {
                return PageInfo(parcel)
            }

            override fun newArray(size: Int): Array<PageInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
