/*
 * Holds the server base address, every endpoint path that Endpoints uses, and two error strings.
 * Paths are const vals because @POST annotations accept only compile-time constants. BASE_URL
 * cannot be const, since it is read from a system property at runtime, once, when the object is
 * first touched. Retrofit resolves each path against BASE_URL: a path with a leading slash
 * replaces the base URL's path, and one without a slash is appended to it.
 */
package ru.evverex.psy.remote

/**
 * Setting psy.base_url after anything has read this object has no effect, because BASE_URL is
 * fixed during initialization and ServiceBuilder builds its Retrofit instance from that same
 * value.
 */
object Constants {

    /**
     * The system property psy.base_url points the app at another server, e.g. the stand-in in stubs/.
     * AppAuthenticator reads its host from here.
     */
    val BASE_URL = System.getProperty("psy.base_url") ?: "https://psy-api.example"

    const val PSY = "psy"

    // --------------------------- AUTH -------------------------- //

    const val REGISTER_V2 = "/api/v2/signUp.php"
    /**
     * This is the only path outside /api/v2. authGoogle posts here, while auth uses AUTH_V2, so
     * the two sign-in flows reach different server scripts.
     */
    const val AUTH = "/php/signIn.php" // google auth
    const val AUTH_V2 = "/api/v2/signIn.php"
    const val GET_USER_V2 = "/api/v2/getUser.php"
    const val DELETE_USER = "/api/v2/deleteProfile.php"
    const val SET_REFERRED_BY = "/api/v2/referral/setReferredBy.php"
    const val UPDATE_USER_V2 = "/api/v2/updateUser.php"

    // --------------------------- PAY RU -------------------------- //
    const val PAY_RU = "/api/v2/yooKassa/yooKassaHandler.php"

    // --------------------------- Promocodes -------------------------- //
    const val CHECK_PROMOCODE = "/api/v2/promocodes/checkPromocode.php"
    const val DELETE_PROMOCODE = "/api/v2/promocodes/deletePromocode.php"
    const val APPLY_PSYCHOLOGIST_PROMOCODE = "/api/v2/promocodes/applyPsychologistPromocode.php"

    // --------------------------- Prices, add-ons, gift codes -------------------------- //
    const val GET_PRICES = "/api/v2/prices/getPrices.php"
    const val GET_ADDITIONAL_PREMIUMS = "/api/v2/additionalPremiums/getAdditionalPremiums.php"
    const val BUY_ADDITIONAL_PREMIUM = "/api/v2/additionalPremiums/buyAdditionalPremium.php"
    const val GET_GIFT_CODES = "/api/v2/giftCodes/getGiftCodes.php"
    const val APPLY_GIFT_CODE = "/api/v2/giftCodes/applyGiftCode.php"
    const val BUY_GIFT_CODES = "/api/v2/giftCodes/buyGiftCodes.php"

    // --------------------------- IMAGE -------------------------- //
    const val PHOTO_UPLOAD_V2 = "/api/v2/photoUpload.php"
    const val UPDATE_USER_INFO = "/api/v2/updateUserInfo.php"

    // --------------------------- NOTIFICATIONS -------------------------- //
    const val CREATE_NOTIFICATION = "/api/v2/notifications/createNotification.php"
    const val DELETE_NOTIFICATION = "/api/v2/notifications/deleteNotification.php"
    const val GET_NOTIFICATION = "/api/v2/notifications/getNotifications.php"
    const val UPDATE_NOTIFICATION = "/api/v2/notifications/updateNotification.php"

    // --------------------------- EXCERCISE -------------------------- //
    const val CREATE_EXERCISE = "/api/v2/exercises/createExercise.php"
    const val DELETE_EXERCISE = "/api/v2/exercises/deleteExercise.php"
    const val GET_EXERCISE = "/api/v2/exercises/getExercises.php"

    // --------------------------- POLLS -------------------------- //
    const val CREATE_POLLS = "/api/v2/polls/createPoll.php"
    const val DELETE_POLLS = "/api/v2/polls/deletePoll.php"
    const val GET_POLLS = "/api/v2/polls/getPolls.php"

    // --------------------------- EMOTIONS EVENT -------------------------- //
    const val GET_EVENT_EMOTIONS = "/api/v2/emotionEvents/getEmotionEvents.php"
    const val CREATE_EVENT_EMOTIONS = "/api/v2/emotionEvents/createEmotionEvent.php"
    const val DELETE_EVENT_EMOTIONS = "/api/v2/emotionEvents/deleteEmotionEvent.php"

    // --------------------------- Course -------------------------- //
    const val GET_COURSES = "api/v2/courses/getCourses.php"
    /**
     * From here on, paths have no leading slash. With the default base URL, which has no path,
     * api/v2/courses/getCourses.php and /api/v2/courses/getCourses.php resolve to the same
     * address. With a base URL that has a path, such as host/prefix/, only these relative paths
     * keep the prefix, and Retrofit rejects a base URL whose path does not end in a slash.
     */
    const val GET_ACTIVE_COURSE = "api/v2/courses/getActiveCourse.php"
    const val GET_COMPLETED_COURSES = "api/v2/courses/getCompletedCourses.php"
    const val START_COURSES = "api/v2/courses/startCourse.php"
    const val CHANGE_ACTIVE_COURSE_STATE = "api/v2/courses/changeActiveCourseState.php"
    const val DELETE_ACTIVE_COURSE = "api/v2/courses/deleteActiveCourse.php"
    const val DELETE_COMPLETED_COURSES = "api/v2/courses/deleteCompletedCourse.php"
    /**
     * updateNoteDsyActiveCourse and updateTaskActiveCourse both post here, so the server can tell
     * note edits from task edits only by the body fields.
     */
    const val UPDATE_ACTIVE_COURSE = "api/v2/courses/updateNoteActiveCourse.php" // by day
    const val UPDATE_TASK_IS_DONE_ACTIVE_COURSE = "api/v2/courses/updateDoneActiveCourse.php"


    // --------------------------- CONTENT -------------------------- //
    const val GET_CONTENT = "api/v2/content/getContent.php"
    const val GET_CONTENT_BY_IDS = "api/v2/content/getContentByIds.php"


    // --------------------------- EMOTIONS -------------------------- //
    const val GET_EMOTIONS = "api/v2/emotions/getEmotions.php"
    const val UPDATE_EMOTIONS = "api/v2/emotions/updateEmotion.php"
    const val DELETE_EMOTIONS = "api/v2/emotions/deleteEmotion.php"
    const val ADD_EMOTIONS = "api/v2/emotions/createEmotion.php"


    // ------- SERVER ERRORS ------- //
    const val ERROR_VPN = "Unable to resolve host"

    const val ERROR_EMPTY_ACTIVE_COURSE = "ACTIVE_COURSE_IS_EMPTY"

}
