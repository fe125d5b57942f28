package ru.evverex.psy.models.user

/** Локальный пользователь (user.json): прогресс по разделам упражнений, 0..100. */
data class User(val progressAdult: Int = 0, val progressChild: Int = 0, val progressParent: Int = 0) {
    companion object {
        val emptyUser = User()
    }
}
