package ru.evverex.psy.ui.main.meditation.audio_meditations

/**
 * Private to this file, so only code in MusicPlayerService.kt can read this channel id.
 */
private const val CHANNEL_ID = "chanel_id_audio"
