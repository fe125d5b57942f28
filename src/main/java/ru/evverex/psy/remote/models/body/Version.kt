/*
 * Holds one required version string under the property psy.
 */
package ru.evverex.psy.remote.models.body

class Version(
    val psy: String
)
