/*
 * Names the kinds of personality tests. The type is Parcelable so a value can travel in a Bundle.
 */
package ru.evverex.psy.ui.main.person_analysis.tests_analysis

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class TypeTest : Parcelable {
    Depression, Scanner, Relate_Myself
}
