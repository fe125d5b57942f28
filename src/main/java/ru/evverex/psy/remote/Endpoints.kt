/*
 * Describes the server API as a Retrofit interface in which each method is a POST to a path from
 * Constants, resolved against Constants.BASE_URL by the instance that ServiceBuilder creates.
 * Methods that return Call leave dispatch to the caller, and enqueue callbacks arrive on the main
 * thread through ServiceBuilder's executor. Suspend methods run inside the calling coroutine. Only
 * the methods with a cookie header send the token outside the body, so every other call carries
 * its identity, if any, in the JSON body type. The expected response shape varies per method: a
 * Resp wrapper, a bare list, a bare model or raw text.
 */
package ru.evverex.psy.remote

import okhttp3.MultipartBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

import ru.evverex.psy.remote.models.backup.DeleteIdsBackup
import ru.evverex.psy.remote.models.backup.body.BackupEventDiaryEmotionsBodyData
import ru.evverex.psy.remote.models.backup.body.BackupExerciseBodyData
import ru.evverex.psy.remote.models.backup.body.BackupPollBodyData
import ru.evverex.psy.remote.models.backup.response.EventDiaryEmotionsRespData
import ru.evverex.psy.remote.models.backup.response.ExerciseRespData
import ru.evverex.psy.remote.models.backup.response.PollRespData
import ru.evverex.psy.remote.models.body.AdditionalPremiumBuyBody
import ru.evverex.psy.remote.models.body.AdditionalPremiumsBody
import ru.evverex.psy.remote.models.body.AuthBody
import ru.evverex.psy.remote.models.body.GiftCodesBuyBody
import ru.evverex.psy.remote.models.body.GoogleToken
import ru.evverex.psy.remote.models.body.NotificationBody
import ru.evverex.psy.remote.models.body.NotificationUpdateBody
import ru.evverex.psy.remote.models.body.NotificationsSingleBody
import ru.evverex.psy.remote.models.body.PayRuBody
import ru.evverex.psy.remote.models.body.PromocodeSingleBody
import ru.evverex.psy.remote.models.body.ReferredByBody
import ru.evverex.psy.remote.models.body.RegistrationBody
import ru.evverex.psy.remote.models.body.SessionToken
import ru.evverex.psy.remote.models.body.UpdateUserInfo
import ru.evverex.psy.remote.models.body.UserBody
import ru.evverex.psy.remote.models.body.UserId
import ru.evverex.psy.remote.models.body.content.ContentIdsBody
import ru.evverex.psy.remote.models.body.content.FilterContent
import ru.evverex.psy.remote.models.body.courses_body.CourseIdBody
import ru.evverex.psy.remote.models.body.courses_body.CoursesIdsBody
import ru.evverex.psy.remote.models.body.courses_body.StateActiveCourseBody
import ru.evverex.psy.remote.models.body.courses_body.UpdateNoteDayCourse
import ru.evverex.psy.remote.models.body.courses_body.UpdateTaskCourse
import ru.evverex.psy.remote.models.body.courses_body.UpdateTaskIsCheckCourse
import ru.evverex.psy.remote.models.body.emotions_table.CategoryEmotionsTable
import ru.evverex.psy.remote.models.body.emotions_table.DeleteEmotionsCategory
import ru.evverex.psy.remote.models.response.AdditionalPremiumsResp
import ru.evverex.psy.remote.models.response.Data
import ru.evverex.psy.remote.models.response.GiftCodesResp
import ru.evverex.psy.remote.models.response.ImageResponse
import ru.evverex.psy.remote.models.response.NotificationResp
import ru.evverex.psy.remote.models.response.NotificationsResp
import ru.evverex.psy.remote.models.response.PromocodeResp
import ru.evverex.psy.remote.models.response.Resp
import ru.evverex.psy.remote.models.response.UserResp
import ru.evverex.psy.remote.models.response.content.ContentResp
import ru.evverex.psy.remote.models.response.courses.ActiveCourseResp
import ru.evverex.psy.remote.models.response.courses.CourseComplete
import ru.evverex.psy.remote.models.response.courses.CourseResp
import ru.evverex.psy.remote.models.response.courses.PricesResp
import ru.evverex.psy.remote.models.response.emotions.CategoryEmoResp

/**
 * A Call must be executed or enqueued by the caller. Suspend methods run on invocation and throw
 * HttpException on a non-2xx status or IOException on network failure. A Unit return discards the
 * body and a String return comes back as raw text; any other type is parsed by Gson. imageUpload
 * and the referral, expert code, add-on and gift code calls take the token as a cookie header;
 * imageUpload's String email part goes out unquoted through the scalars converter.
 */
interface Endpoints {

    // ----------------------- AUTH ---------------------------//


    @POST(Constants.REGISTER_V2)
    fun registration(@Body body: RegistrationBody): Call<Resp<UserResp>>

    /**
     * Posts to the AUTH path outside /api/v2, yet expects the same Resp<UserResp> shape as auth
     * and registration.
     */
    @POST(Constants.AUTH)
    fun authGoogle(@Body body: GoogleToken): Call<Resp<UserResp>>

    @POST(Constants.AUTH_V2)
    fun auth(@Body body: AuthBody): Call<Resp<UserResp>>

    /**
     * Identifies the account only through the SessionToken body; no cookie header is sent.
     */
    @POST(Constants.DELETE_USER)
    fun deleteUser(@Body body: SessionToken): Call<Resp<Data>>

    @POST(Constants.GET_USER_V2)
    fun getUser(@Body body: SessionToken): Call<Resp<UserResp>>


    @POST(Constants.UPDATE_USER_V2)
    fun updateUser(@Body body: UserBody): Call<Resp<Data>>

    /**
     * Completes normally on any 2xx status whatever the body holds. A rejection shows up only as
     * the thrown HttpException, so callers must catch it.
     */
    @POST(Constants.SET_REFERRED_BY)
    suspend fun setReferredBy(@Body body: ReferredByBody, @Header("cookie") token: String): Unit

    // ----------------------- PAY RU -------------------------//


    @POST(Constants.PAY_RU)
    suspend fun payRu(
        @Body body: PayRuBody
    ): String

    // ----------------------- PROMOCODES -------------------------//

    @POST(Constants.CHECK_PROMOCODE)
    fun checkPromocode(@Body body: PromocodeSingleBody): Call<PromocodeResp>

    /**
     * checkPromocode, deletePromocode, applyPsychologistPromocode and applyGiftCode all send
     * PromocodeSingleBody. Only the path picks the action, so swapping the constant silently
     * changes what the server does.
     */
    @POST(Constants.DELETE_PROMOCODE)
    fun deletePromocode(@Body body: PromocodeSingleBody): Call<Resp<Data>>

    @POST(Constants.APPLY_PSYCHOLOGIST_PROMOCODE)
    suspend fun applyPsychologistPromocode(@Body body: PromocodeSingleBody, @Header("cookie") token: String): Unit

    // ----------------------- PRICES, ADD-ONS, GIFT CODES -------------------------//

    @POST(Constants.GET_PRICES)
    fun getPrices(): Call<PricesResp>

    /**
     * Gson parses the body into AdditionalPremiumsResp. A body it cannot parse throws from the
     * suspend call instead of returning a partial result.
     */
    @POST(Constants.GET_ADDITIONAL_PREMIUMS)
    suspend fun fetchAdditionalPremiums(@Body body: AdditionalPremiumsBody, @Header("cookie") token: String): AdditionalPremiumsResp

    /** Returns the payment link as raw text, like payRu. */
    @POST(Constants.BUY_ADDITIONAL_PREMIUM)
    suspend fun buyAdditionalPremium(@Body body: AdditionalPremiumBuyBody, @Header("cookie") token: String): String

    @POST(Constants.GET_GIFT_CODES)
    suspend fun fetchGiftCodes(@Header("cookie") token: String): GiftCodesResp

    @POST(Constants.APPLY_GIFT_CODE)
    suspend fun applyGiftCode(@Body body: PromocodeSingleBody, @Header("cookie") token: String): Unit

    /**
     * The String result is whatever text the server sent with a 2xx status. An error message in a
     * successful response therefore reaches the caller as if it were the expected text.
     */
    @POST(Constants.BUY_GIFT_CODES)
    suspend fun buyGiftCodes(@Body body: GiftCodesBuyBody, @Header("cookie") token: String): String

    // ----------------------- IMAGE -------------------------//

    @Multipart
    @POST(Constants.PHOTO_UPLOAD_V2)
    fun imageUpload(
        @Part image: MultipartBody.Part,
        @Part("email") email: String,
        @Header("cookie") token: String
    ): Call<ImageResponse>

    /**
     * Sent as plain JSON with no header, unlike imageUpload, which posts to the neighbouring image
     * path with a cookie.
     */
    @POST(Constants.UPDATE_USER_INFO)
    fun updateUserInfo(@Body body: UpdateUserInfo): Call<Resp<Data>>

    // ----------------------- NOTIFICATIONS -------------------------//

    @POST(Constants.CREATE_NOTIFICATION)
    fun createNotification(@Body body: NotificationBody): Call<Resp<NotificationResp>>

    /**
     * Expects the same Resp<Data> wrapper as the other notification writes and most user and
     * course updates.
     */
    @POST(Constants.DELETE_NOTIFICATION)
    fun deleteNotification(@Body body: NotificationsSingleBody): Call<Resp<Data>>

    /**
     * Expects a top-level JSON array, not a Resp wrapper. If the server answers with an object,
     * Gson parsing fails and the call reports onFailure instead of onResponse.
     */
    @POST(Constants.GET_NOTIFICATION)
    fun getNotifications(@Body body: UserId): Call<List<NotificationsResp>>

    @POST(Constants.UPDATE_NOTIFICATION)
    fun updateNotification(@Body body: NotificationUpdateBody): Call<Resp<Data>>

    // ----------------------- Excercise -------------------------//

    @POST(Constants.CREATE_EXERCISE)
    suspend fun createExercises(@Body body: BackupExerciseBodyData): Unit

    /**
     * Exercises, polls and emotion events are created by suspend calls but deleted through
     * Call<Unit>, all with the same DeleteIdsBackup body. The path alone decides which kind of
     * record the ids refer to.
     */
    @POST(Constants.DELETE_EXERCISE)
    fun deleteExercises(@Body body: DeleteIdsBackup): Call<Unit>

    /**
     * Returns ExerciseRespData directly, with no Resp wrapper, as do the poll and emotion event
     * reads below.
     */
    @POST(Constants.GET_EXERCISE)
    fun getExercises(@Body body: SessionToken): Call<ExerciseRespData>

    // ----------------------- Polls -------------------------//

    @POST(Constants.CREATE_POLLS)
    suspend fun createPolls(@Body body: BackupPollBodyData): Unit

    /**
     * With Call<Unit>, the caller learns the HTTP status and nothing from the body.
     */
    @POST(Constants.DELETE_POLLS)
    fun deletePolls(@Body body: DeleteIdsBackup): Call<Unit>

    /**
     * Sends the same SessionToken body as getExercises; only the path and the parsed type differ.
     */
    @POST(Constants.GET_POLLS)
    fun getPolls(@Body body: SessionToken): Call<PollRespData>

    // ----------------------- Event Emotions -------------------------//

    @POST(Constants.CREATE_EVENT_EMOTIONS)
    suspend fun createEventEmotions(@Body body: BackupEventDiaryEmotionsBodyData): Unit

    @POST(Constants.DELETE_EVENT_EMOTIONS)
    fun deleteEventEmotions(@Body body: DeleteIdsBackup): Call<Unit>

    @POST(Constants.GET_EVENT_EMOTIONS)
    fun getEventEmotions(@Body body: SessionToken): Call<EventDiaryEmotionsRespData>

    // ----------------------- Course -------------------------//

    @POST(Constants.GET_COURSES)
    fun getCourses(@Body body: CoursesIdsBody): Call<CourseResp>

    /**
     * Sends only the SessionToken, so the server alone decides which course comes back.
     */
    @POST(Constants.GET_ACTIVE_COURSE)
    fun getActiveCourse(@Body body: SessionToken): Call<ActiveCourseResp>

    @POST(Constants.GET_COMPLETED_COURSES)
    fun getCompletedCourses(@Body body: SessionToken): Call<CourseComplete>

    /**
     * Expects CourseResp, the same type getCourses returns, not an ActiveCourseResp.
     */
    @POST(Constants.START_COURSES)
    fun startCourse(@Body body: CourseIdBody): Call<CourseResp>

    @POST(Constants.CHANGE_ACTIVE_COURSE_STATE)
    fun updateStateActiveCourse(@Body body: StateActiveCourseBody): Call<Resp<Data>>

    @POST(Constants.DELETE_ACTIVE_COURSE)
    fun deleteActiveCourse(@Body body: SessionToken): Call<Resp<Data>>

    /**
     * Names the course through CourseIdBody and returns Call<Unit>. deleteActiveCourse, by
     * contrast, sends only a SessionToken and expects Resp<Data>.
     */
    @POST(Constants.DELETE_COMPLETED_COURSES)
    fun deleteCompletedCourses(@Body body: CourseIdBody): Call<Unit>

    /**
     * Posts to the same path as the next method, so which update the server applies depends only
     * on the fields Gson writes from the body type.
     */
    @POST(Constants.UPDATE_ACTIVE_COURSE)
    fun updateNoteDsyActiveCourse(@Body body: UpdateNoteDayCourse): Call<Resp<Data>>

    @POST(Constants.UPDATE_ACTIVE_COURSE)
    fun updateTaskActiveCourse(@Body body: UpdateTaskCourse): Call<Resp<Data>>

    /**
     * Uses its own path, unlike the two active course updates above that share one.
     */
    @POST(Constants.UPDATE_TASK_IS_DONE_ACTIVE_COURSE)
    fun updateTaskIsCheckActiveCourse(@Body body: UpdateTaskIsCheckCourse): Call<Resp<Data>>

    // ----------------------- Content -------------------------//

    @POST(Constants.GET_CONTENT)
    suspend fun getContentSuspend(
        @Body body: FilterContent
    ): ContentResp

    /**
     * Uses the same path and body as getContentSuspend and parses into the same ContentResp. This
     * Call form can be used from code that is not in a coroutine.
     */
    @POST(Constants.GET_CONTENT)
    fun getContent(
        @Body body: FilterContent
    ): Call<ContentResp>

    /**
     * Expects the same ContentResp shape as the filtered read, so both results go through one
     * model.
     */
    @POST(Constants.GET_CONTENT_BY_IDS)
    fun getContentByIds(@Body body: ContentIdsBody): Call<ContentResp>

    // ----------------------- Emotions -------------------------//


    @POST(Constants.GET_EMOTIONS)
    suspend fun getEmotions(@Body body: SessionToken): CategoryEmoResp

    /**
     * updateEmotions and addEmotions send the same CategoryEmotionsTable body; only the path
     * decides between the update and create scripts.
     */
    @POST(Constants.UPDATE_EMOTIONS)
    fun updateEmotions(@Body body: CategoryEmotionsTable): Call<Unit>

    /**
     * Takes DeleteEmotionsCategory rather than the DeleteIdsBackup body used by the other deletes.
     */
    @POST(Constants.DELETE_EMOTIONS)
    fun deleteEmotions(@Body body: DeleteEmotionsCategory): Call<Unit>

    /**
     * Call<Unit> reports success by status alone; the caller gets nothing from the response body
     * of this create.
     */
    @POST(Constants.ADD_EMOTIONS)
    fun addEmotions(@Body body: CategoryEmotionsTable): Call<Unit>
}
