/*
 * Pairs a string resource id for the label with a raw audio resource id.
 */
package ru.evverex.psy.ui.main.meditation.sounds

class Sound(
    val name: Int,
    val rawId: Int
)
