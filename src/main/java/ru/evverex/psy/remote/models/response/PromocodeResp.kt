package ru.evverex.psy.remote.models.response

// Only filled by deserialization; the constructor itself is not meant to be called.
class PromocodeResp(
    val promocode: DataPromocode
) : Resp<Data>(TODO(), false)
