/*
 * Lets the step type travel in fragment arguments by writing each constant as its name and
 * rebuilding it with valueOf.
 */
package ru.evverex.psy.ui.main.person_analysis.finder_beliefs.steps

import android.os.Parcel
import android.os.Parcelable

enum class TypeFinderBeliefs : Parcelable {
    AUTOMATIC_THOUGHTS, BACKGROUND_RULES, FANTASY, I_AM_NOT;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<TypeFinderBeliefs> {
        override fun createFromParcel(parcel: Parcel): TypeFinderBeliefs {
            // A name with no matching constant makes valueOf throw, and a null string fails at the
            // non-null assertion.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<TypeFinderBeliefs?> {
            return arrayOfNulls(size)
        }
    }
}
