/*
 * Holds a test's id, resource ids and image; equality is by reference.
 */
package ru.evverex.psy.ui.main.person_analysis.tests_analysis

class TestAnalisys(
    val id: Int,
    val nameResId: Int,
    val countResId: Int,
    val image: String,
)
