/*
 * Carries an id, email and name, and lets Android pass them in a Parcel. writeToParcel and CREATOR
 * must use the same field order.
 */
package ru.evverex.psy.remote.models.response

import android.os.Parcel
import android.os.Parcelable

data class AppliedByUserDto(
    val id: Long? = null,
    val email: String? = null,
    val name: String? = null,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A nullable Long needs a marker: 0 means null and nothing more is written, while 1 means
        // a Long follows.
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(id)
        }
        dest.writeString(email)
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppliedByUserDto> =
            object : Parcelable.Creator<AppliedByUserDto> {
                // Reads in write order: the marker int, the optional Long, then email and name. A
                // mismatch on either side would shift every later field.
                override fun createFromParcel(parcel: Parcel): AppliedByUserDto =
                    AppliedByUserDto(
                        id = if (parcel.readInt() == 0) null else parcel.readLong(),
                        email = parcel.readString(),
                        name = parcel.readString(),
                    )

                override fun newArray(size: Int): Array<AppliedByUserDto?> =
                    arrayOfNulls(size)
            }
    }
}
