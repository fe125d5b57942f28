/*
 * Pairs an image File with a session_token string in one body object.
 */
package ru.evverex.psy.remote.models.body

import java.io.File

class ImageBody(val image: File, val session_token: String)
