package ru.evverex.psy.ui.main.meditation.audio_meditations

/**
 * Public top-level constant, visible to every file in this package and to any code that imports
 * it.
 */
const val DEFAULT_ID = "default_id"
