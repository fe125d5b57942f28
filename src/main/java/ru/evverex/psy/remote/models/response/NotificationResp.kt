package ru.evverex.psy.remote.models.response

// Only filled by deserialization; the constructor itself is not meant to be called.
class NotificationResp(
    val notification_id: String,
) : Resp<Data>(TODO(), false)
