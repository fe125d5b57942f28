package ru.evverex.psy.remote.models.response

// Only filled by deserialization; the constructor itself is not meant to be called.
class ImageResponse(
    val image_link: String,
) : Resp<Data>(TODO(), false)
