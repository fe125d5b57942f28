/*
 * Models one gift code from a response, with six nullable text fields and an optional applying
 * user, and makes it Parcelable. writeToParcel writes the six strings in declaration order, then a
 * 0/1 marker. For 1, it also writes the user's own parcel layout inline. createFromParcel reads
 * the same sequence back.
 */
package ru.evverex.psy.remote.models.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GiftCodeDto(
    val id: String? = null,
    val code: String? = null,
    val gift_code: String? = null,
    val value: String? = null,
    val title: String? = null,
    val description: String? = null,
    @SerializedName("applied_by_user") val appliedByUser: AppliedByUserDto? = null,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(code)
        dest.writeString(gift_code)
        dest.writeString(value)
        dest.writeString(title)
        dest.writeString(description)
        if (appliedByUser == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Writes the user's fields straight into this parcel with no type header, so reading
            // must hand the same parcel to AppliedByUserDto.CREATOR at this exact point.
            appliedByUser.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GiftCodeDto> =
            object : Parcelable.Creator<GiftCodeDto> {
                // The marker is read only after all six strings, so the string count here must
                // match writeToParcel.
                override fun createFromParcel(parcel: Parcel): GiftCodeDto =
                    GiftCodeDto(
                        id = parcel.readString(),
                        code = parcel.readString(),
                        gift_code = parcel.readString(),
                        value = parcel.readString(),
                        title = parcel.readString(),
                        description = parcel.readString(),
                        appliedByUser = if (parcel.readInt() == 0) null else AppliedByUserDto.CREATOR.createFromParcel(parcel),
                    )

                override fun newArray(size: Int): Array<GiftCodeDto?> = arrayOfNulls(size)
            }
    }
}
