/*
 * Holds one poll answer: its position, a score and a free-text comment. It is Parcelable, with a
 * hand-written CREATOR that rebuilds instances in the field order writeToParcel used.
 */
package ru.evverex.psy.models

import android.os.Parcel
import android.os.Parcelable

class Answer(val position: Int, var assessment: Int, var comment: String) : Parcelable {
    override fun describeContents(): Int {
        return 0;
    }

    /**
     * The write order must match the read order in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(position)
        parcel.writeInt(assessment)
        parcel.writeString(comment)
    }

    class Creator : Parcelable.Creator<Answer> {
        override fun createFromParcel(parcel: Parcel): Answer {
            // The non-null assertion throws if the parcel held a null string where the comment
            // belongs.
            return Answer(parcel.readInt(), parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Answer?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Answer> = Creator()
    }
}
