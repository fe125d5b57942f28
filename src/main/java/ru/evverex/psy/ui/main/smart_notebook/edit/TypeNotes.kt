/*
 * Enum of three note kinds that is made Parcelable by writing each constant's name and reading it
 * back with valueOf.
 */
package ru.evverex.psy.ui.main.smart_notebook.edit

import android.os.Parcel
import android.os.Parcelable

enum class TypeNotes: Parcelable{
    MORNING_NOTES,
    EVENING_NOTES,
    JUST_NOTES;

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<TypeNotes> {
        /**
         * A null string fails at !!, and a name that matches no constant makes valueOf throw.
         */
        override fun createFromParcel(parcel: Parcel): TypeNotes = valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<TypeNotes?> = arrayOfNulls(size)
    }

}
