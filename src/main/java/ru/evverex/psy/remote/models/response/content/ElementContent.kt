/*
 * Carries one content element as an Android Parcelable. writeToParcel writes the fields in a fixed
 * order, and the Parcel constructor reads them back in that same order. is_premium is stored as a
 * presence int followed by its value. Android finds the static CREATOR field and uses Creator to
 * call that constructor.
 */
package ru.evverex.psy.remote.models.response.content

import android.os.Parcel
import android.os.Parcelable

data class ElementContent(
    val text: String? = null,
    val title: String? = null,
    val image: String? = null,
    val media: String? = null,
    val type: String? = null,
    val id: String,
    val author: String? = null,
    val is_premium: Boolean? = null,
    val playtime: String? = null,
    val info: String? = null
) : Parcelable {
    /**
     * Each read must match writeToParcel's order and types. Because id is read with !!, a parcel
     * holding a null id throws a NullPointerException here.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString(),
            // a presence flag precedes the value of is_premium
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString()
    ) {
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(title)
        parcel.writeString(image)
        parcel.writeString(media)
        parcel.writeString(type)
        parcel.writeString(id)
        parcel.writeString(author)
        // For example, null writes only 0, true writes 1 then 1, and false writes 1 then 0, so the
        // reader can tell null apart from false.
        if (is_premium == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (is_premium) 1 else 0)
        }
        parcel.writeString(playtime)
        parcel.writeString(info)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ElementContent> {
        override fun createFromParcel(parcel: Parcel): ElementContent {
            return ElementContent(parcel)
        }

        override fun newArray(size: Int): Array<ElementContent?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ElementContent> = Creator()
    }
}
