/*
 * Plain holder for eight answer strings, each defaulting to empty and mutable in place.
 */
package ru.evverex.psy.ui.main.person_analysis.finder_beliefs.steps

data class FinderBeliefsData(
    var fieldOne: String = "",
    var fieldTwo: String = "",
    var fieldThree: String = "",
    var fieldFour: String = "",
    var fieldFive: String = "",
    var fieldSix: String = "",
    var fieldSeven: String = "",
    var fieldEight: String = "",

)
