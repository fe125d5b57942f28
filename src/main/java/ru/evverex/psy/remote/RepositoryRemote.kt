/*
 * Wraps the Retrofit Endpoints service in a process-wide singleton. Each server call is exposed
 * either as a suspend function or as a callback method that returns a Closeable for cancelling the
 * request. Callback methods go through enqueue, which passes 2xx bodies to success and turns every
 * other response into a Throwable for error. A 500 goes to Crashlytics and shows a dialog on the
 * current AppActivity, while other codes have their JSON error body parsed into a UIException.
 * getUser repeats that flow but first clears the stored session token on any failed response, and
 * uploadImage streams a picture from a content Uri, shrinking large ones. initialize must run
 * before get.
 */
package ru.evverex.psy.remote

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken

import java.io.Closeable
import java.lang.ref.WeakReference

import kotlin.math.max

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import okio.Buffer
import okio.BufferedSink
import okio.source

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import ru.evverex.psy.AppActivity
import ru.evverex.psy.AppApplication
import ru.evverex.psy.R
import ru.evverex.psy.remote.models.ErrorWrapper
import ru.evverex.psy.remote.models.UIException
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
import ru.evverex.psy.remote.models.response.Data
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
import ru.evverex.psy.utils.Prefs

/**
 * The Context passed to the first initialize call is kept for the life of the singleton and is
 * used for Prefs, string resources and the ContentResolver in uploadImage.
 */
class RepositoryRemote private constructor(val context: Context) {

    /**
     * Built once per instance by ServiceBuilder; every method below routes through this one
     * service object.
     */
    private val service: Endpoints = ServiceBuilder.buildService()
    /**
     * Only getUser writes to it, emptying session_token when the user request fails.
     */
    private val prefs = Prefs(context)

    /**
     * Weak, so the repository does not keep a closed screen alive; enqueue reads it on a 500 and
     * shows the dialog only if it still holds an AppActivity, otherwise nothing is shown.
     */
    var activity = WeakReference<Activity>(null)

    companion object{
        // Plain field with no synchronization; only initialize assigns it.
        private var instance:RepositoryRemote? = null

        fun get():RepositoryRemote{
            // Fails fast with IllegalStateException when initialize has not run yet.
            return instance?: throw IllegalStateException("Repository must be init")
        }

        fun initialize(context: Context){
            // Later calls keep the first instance and ignore their context argument.
            if (instance == null){
                instance = RepositoryRemote(context)
            }
        }
    }


    /**
     * Suspend calls like this one return whatever Endpoints declares and let failures surface as
     * exceptions; none of them pass through enqueue or its error parsing.
     */
    suspend fun payRu(body: PayRuBody) = service.payRu(body)

    /**
     * Callback variant: the Closeable returned by enqueue cancels the in-flight call, while
     * getContentsSuspend below uses a separate suspend endpoint.
     */
    fun getContents(body: FilterContent, success: (ContentResp) -> Unit, error: (Throwable) -> Unit) =
        enqueue(service.getContent(body), success, error)

    suspend fun getContentsSuspend(body: FilterContent) =
        service.getContentSuspend(body)

    /**
     * Wraps the bare id list in ContentIdsBody; an empty list is sent as it is.
     */
    fun getContentsByIdsOnly(ids: List<String>, success: (ContentResp) -> Unit, error: (Throwable) -> Unit) =
        enqueue(service.getContentByIds(ContentIdsBody(ids)), success, error)

    fun getPrices(success: (PricesResp) -> Unit, error: (Throwable) -> Unit) =
        enqueue(service.getPrices(), success, error)

    /**
     * Session-bound calls pass the token as the string session_token=<token> next to the body
     * rather than inside it.
     */
    suspend fun fetchAdditionalPremiums(token: String, body: AdditionalPremiumsBody) =
        service.fetchAdditionalPremiums(body, "session_token=$token")

    suspend fun buyAdditionalPremium(token: String, body: AdditionalPremiumBuyBody) =
        service.buyAdditionalPremium(body, "session_token=$token")

    /**
     * The gift code response is passed through itemsOrEmpty before it is returned.
     */
    suspend fun fetchGiftCodes(token: String) = service.fetchGiftCodes("session_token=$token").itemsOrEmpty()

    /**
     * The code goes in a PromocodeSingleBody, the same wrapper that checkPromocode and
     * deletePromocode use.
     */
    suspend fun applyGiftCode(token: String, code: String) =
        service.applyGiftCode(PromocodeSingleBody(code), "session_token=$token")

    suspend fun buyGiftCodes(token: String, body: GiftCodesBuyBody) =
        service.buyGiftCodes(body, "session_token=$token")

    suspend fun applyPsychologistPromocode(token: String, code: String) =
        service.applyPsychologistPromocode(PromocodeSingleBody(code), "session_token=$token")

    suspend fun setReferredBy(token: String, body: ReferredByBody) =
        service.setReferredBy(body, "session_token=$token")

    /**
     * Blocks the calling thread; null when the request fails.
     */
    fun getUserSyncForReferralPrefs(token: String): UserResp? =
        runCatching { service.getUser(SessionToken(token)).execute().body()?.data }.getOrNull()

    /**
     * Each backup group (event emotions, polls, exercises) follows one shape: fetch and delete use
     * callbacks, and create is a suspend call.
     */
    fun getEmotionsEvents(body: SessionToken, success: (EventDiaryEmotionsRespData) -> Unit, error: (Throwable) -> Unit) =
        enqueue(service.getEventEmotions(body), success, error)

    fun deleteEmotionsEvents(body: DeleteIdsBackup, success: (Unit) -> Unit, error: (Throwable) -> Unit) =
        enqueue(service.deleteEventEmotions(body), success, error)

    /**
     * The server's reply is discarded, so only an exception thrown by the call tells the caller
     * that it failed.
     */
    suspend fun createEmotionsEvents(body: BackupEventDiaryEmotionsBodyData) {
        service.createEventEmotions(body)
    }

    fun getPolls(body: SessionToken, success: (PollRespData) -> Unit, error: (Throwable) -> Unit) =
        enqueue(service.getPolls(body), success, error)

    fun deletePolls(body: DeleteIdsBackup, success: (Unit) -> Unit, error: (Throwable) -> Unit) =
        enqueue(service.deletePolls(body), success, error)

    suspend fun createPolls(body: BackupPollBodyData) {
        service.createPolls(body)
    }

    fun getExercises(body: SessionToken, success: (ExerciseRespData) -> Unit, error: (Throwable) -> Unit) =
        enqueue(service.getExercises(body), success, error)

    fun deleteExercises(body: DeleteIdsBackup, success: (Unit) -> Unit, error: (Throwable) -> Unit) =
        enqueue(service.deleteExercises(body), success, error)

    suspend fun createExercises(body: BackupExerciseBodyData) {
        service.createExercises(body)
    }

    fun updateEmotions(body: CategoryEmotionsTable, success: (Unit) -> Unit, error: (Throwable) -> Unit) =
        enqueue(service.updateEmotions(body), success, error)

    fun deleteEmotions(body: DeleteEmotionsCategory, success: (Unit) -> Unit, error: (Throwable) -> Unit) =
        enqueue(service.deleteEmotions(body), success, error)

    fun createEmotions(body: CategoryEmotionsTable, success: (Unit) -> Unit, error: (Throwable) -> Unit) =
        enqueue(service.addEmotions(body), success, error)

    /**
     * Unlike the other emotion calls, reading categories is a suspend call that returns the
     * decoded response directly.
     */
    suspend fun getEmotions(body: SessionToken): CategoryEmoResp = service.getEmotions(body)

    fun getCompleteCourses(body: SessionToken, success: (CourseComplete) -> Unit, error: (Throwable) -> Unit) =
        enqueue(service.getCompletedCourses(body), success, error)

    fun deleteCompleteCourses(body: CourseIdBody, success: (Unit) -> Unit, error: (Throwable) -> Unit) =
        enqueue(service.deleteCompletedCourses(body), success, error)

    /**
     * The active-course update calls all answer with Resp<Data> and differ only in body type and
     * endpoint.
     */
    fun updateStateActiveCourse(body: StateActiveCourseBody,
                                success: (Resp<Data>) -> Unit,
                                error: (Throwable) -> Unit) =
        enqueue(service.updateStateActiveCourse(body), success, error)

    fun updateTaskIsCheckActiveCourse(body: UpdateTaskIsCheckCourse,
                                success: (Resp<Data>) -> Unit,
                                error: (Throwable) -> Unit) =
        enqueue(service.updateTaskIsCheckActiveCourse(body), success, error)

    fun updateTaskNoteActiveCourse(body: UpdateTaskCourse,
                                      success: (Resp<Data>) -> Unit,
                                      error: (Throwable) -> Unit) =
        enqueue(service.updateTaskActiveCourse(body), success, error)

    fun updateDayNoteActiveCourse(body: UpdateNoteDayCourse,
                                   success: (Resp<Data>) -> Unit,
                                   error: (Throwable) -> Unit) =
        enqueue(service.updateNoteDsyActiveCourse(body), success, error)

    /**
     * The course to delete is identified by the session token alone.
     */
    fun deleteActiveCourse(body: SessionToken,
                                       success: (Resp<Data>) -> Unit,
                                       error: (Throwable) -> Unit) =
        enqueue(service.deleteActiveCourse(body), success, error)

    fun getActiveCourse(body: SessionToken,
                        success: (ActiveCourseResp) -> Unit,
                        error: (Throwable) -> Unit) =
        enqueue(service.getActiveCourse(body), success, error)

    fun startCourse(body: CourseIdBody,
                    success: (CourseResp) -> Unit,
                    error: (Throwable) -> Unit) =
        enqueue(service.startCourse(body), success, error)

    fun getAllCourses(body: CoursesIdsBody, success: (CourseResp) -> Unit, error: (Throwable) -> Unit) =
        enqueue(service.getCourses(body), success, error)

    fun updateNotifications(body: NotificationUpdateBody, success: (Resp<Data>) -> Unit, error: (Throwable) -> Unit) =
        enqueue(service.updateNotification(body), success, error)


    /**
     * Success receives the raw list, with no Resp wrapper.
     */
    fun getNotifications(body: UserId, success: (List<NotificationsResp>) -> Unit, error: (Throwable) -> Unit) =
        enqueue(service.getNotifications(body), success, error)

    fun deleteNotification(body: NotificationsSingleBody, success: (Resp<Data>) -> Unit, error: (Throwable) -> Unit) =
        enqueue(service.deleteNotification(body), success, error)

    fun createNotification(body: NotificationBody, success: (Resp<NotificationResp>) -> Unit, error: (Throwable) -> Unit) =
        enqueue(service.createNotification(body), success, error)


    fun updateUserInfo(body: UpdateUserInfo, success: (Resp<Data>) -> Unit, error: (Throwable) -> Unit) =
        enqueue(service.updateUserInfo(body), success, error)

    fun checkPromocode(body: PromocodeSingleBody, success: (PromocodeResp) -> Unit, error: (Throwable) -> Unit) =
        enqueue(service.checkPromocode(body), success, error)

    fun deletePromocode(body: PromocodeSingleBody, success: (Resp<Data>) -> Unit, error: (Throwable) -> Unit) =
        enqueue(service.deletePromocode(body), success, error)

    /**
     * registration, auth and authGoogle all return Resp<UserResp>; none of them store the session
     * token in prefs here.
     */
    fun registration(body: RegistrationBody, success: (Resp<UserResp>) -> Unit, error: (Throwable) -> Unit) =
        enqueue(service.registration(body), success, error)

    fun auth(body: AuthBody, success: (Resp<UserResp>) -> Unit, error: (Throwable) -> Unit) =
        enqueue(service.auth(body), success, error)

    fun authGoogle(body: GoogleToken, success: (Resp<UserResp>) -> Unit, error: (Throwable) -> Unit) =
        enqueue(service.authGoogle(body), success, error)


    /**
     * Follows the same flow as enqueue with four differences: it clears the stored token on
     * failure, shows no 500 dialog, uses a strict JSON reader, and takes the unknown-error text
     * from a string resource.
     */
    fun getUser(body: SessionToken, success: (UserResp) -> Unit, error: (Throwable) -> Unit):Closeable {
        val call = service.getUser(body).apply {
            enqueue(object : Callback<Resp<UserResp>> {
                override fun onResponse(call: Call<Resp<UserResp>>, response: Response<Resp<UserResp>>) {
                    if (response.isSuccessful) {
                        // A 2xx with a null body calls neither success nor error.
                        response.body()?.let { success(it.data) }
                    } else {
                        // Every non-2xx code, including 500 and validation errors, empties the
                        // saved token before any callback runs, so the user is logged out locally.
                        prefs.session_token = ""

                        val code = response.code()
                        if (code == 500) {
                            // The caller is notified before the Crashlytics keys are written, so
                            // the report comes after the error callback.
                            error(Throwable("Внутренняя ошибка сервера"))

                            val crashlytics = FirebaseCrashlytics.getInstance()

                        // Логируем URL запроса
                            val requestUrl = call.request().url.toString()
                            crashlytics.setCustomKey("Request URL", requestUrl)

                        // Логируем тип и размер тела запроса
                            val requestBody = call.request().body?.let {
                                "${it.contentType()}, ${runCatching { it.contentLength() }.getOrDefault(-1L)} bytes"
                            } ?: "No request body"
                            crashlytics.setCustomKey("Request Body", requestBody)

                        // Логируем имена заголовков запроса
                            val requestHeaders = call.request().headers.names().joinToString()
                            crashlytics.setCustomKey("Request Headers", requestHeaders)

                        // Логируем код ошибки
                            crashlytics.setCustomKey("Response Status", code.toString())

                        // Логируем тело ошибки
                            val errorBodyResponse = response.errorBody()?.string() ?: "No response body"
                            // string() consumes the error body, so it cannot be read again after
                            // this point.
                            crashlytics.setCustomKey("Response Body", errorBodyResponse)

                        // Записываем исключение
                            crashlytics.recordException(Throwable("Internal Server Error: $code"))
                    } else {

                                val errorBody = response.errorBody()
                                // The reader is strict here, so malformed or non-standard JSON
                                // ends in the catch below.
                                val reader = JsonReader(errorBody?.charStream())
                                var err : Exception
                                try {

                                //одна ошибка
                                if (reader.peek() === JsonToken.BEGIN_OBJECT ){

                                    // A single JSON object is wrapped in a one-element list, so
                                    // both branches hand UIException a list.
                                    val errors = listOf(AppApplication.gson.fromJson<ErrorWrapper>(reader, ErrorWrapper::class.java))
                                    err = UIException(errors, false)
                                }

                                //список ошибок
                                else if (reader.peek() === JsonToken.BEGIN_ARRAY ){
                                    // TypeToken carries the List<ErrorWrapper> generic type past
                                    // erasure, so Gson builds ErrorWrapper items rather than maps.
                                    val errType = TypeToken.getParameterized(List::class.java, ErrorWrapper::class.java).type
                                    val errors: List<ErrorWrapper> = AppApplication.gson.fromJson(reader, errType)
                                    err = UIException(errors, false)

                                }
                                else {
                                    // Any other first token, such as a bare string or number,
                                    // falls back to the localized unknown-error text.
                                    err = RuntimeException(context.getString(R.string.error_unknown))
                                }
                                } catch (e: Exception) {
                                    // Parse failures end here with the same message, including an
                                    // empty body, where peek reaches end of input.
                                    err = RuntimeException(context.getString(R.string.error_unknown))
                                }
                                // Calls the callback's own onFailure, so parsed server errors
                                // reach error the same way network failures do.
                                onFailure(call, err)
                            }
                        }
                    }

                override fun onFailure(call: Call<Resp<UserResp>>, t: Throwable) {
                    error(t)
                }
            })
        }

        // Closing cancels the request; Retrofit then reports the cancellation through onFailure,
        // which forwards it to error.
        return Closeable { call.cancel() }
    }

    fun updateUser(body: UserBody, success: (Resp<Data>) -> Unit, error: (Throwable) -> Unit) =
        enqueue(service.updateUser(body), success, error)


    fun deleteUser(body: SessionToken, success: (Resp<Data>) -> Unit, error: (Throwable) -> Unit) =
        enqueue(service.deleteUser(body), success, error)

    /**
     * Shared callback path for most methods. Example: a 422 whose body is one JSON object yields a
     * UIException holding one ErrorWrapper, and an array of two objects yields one holding two. A
     * 500 instead gets a fixed-message Throwable, the AppActivity dialog and a Crashlytics report.
     * A body that is neither an object nor an array becomes a generic RuntimeException.
     */
    private fun <T> enqueue(call: Call<T>, success: (T) -> Unit, error: (Throwable) -> Unit):Closeable {
        call.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {

                if (response.isSuccessful) {
                    // As in getUser, a successful response with a null body, such as a 204 No
                    // Content, reaches neither callback.
                    response.body()?.let { success(it) }
                } else {
                    val code = response.code()
                    // Only exactly 500 takes this branch; codes such as 502 or 503 have their
                    // bodies parsed like any other error code.
                    if (code == 500) {

                        // Order for a 500: error runs first, then the dialog is shown, then the
                        // Crashlytics report is written.
                        error(Throwable("Внутренняя ошибка сервера"))
                        (activity.get() as? AppActivity)?.showDialogError()

                        val crashlytics = FirebaseCrashlytics.getInstance()

                        // Логируем URL запроса
                        val requestUrl = call.request().url.toString()
                        crashlytics.setCustomKey("Request URL", requestUrl)

                        // Логируем тип и размер тела запроса
                        val requestBody = call.request().body?.let {
                            "${it.contentType()}, ${runCatching { it.contentLength() }.getOrDefault(-1L)} bytes"
                        } ?: "No request body"
                        // contentLength can throw for bodies that must be written out to learn
                        // their size; -1 is logged in that case.
                        crashlytics.setCustomKey("Request Body", requestBody)

                        // Логируем имена заголовков запроса
                        val requestHeaders = call.request().headers.names().joinToString()
                        // Only header names are joined into the report, never their values.
                        crashlytics.setCustomKey("Request Headers", requestHeaders)

                        // Логируем код ошибки
                        crashlytics.setCustomKey("Response Status", code.toString())

                        // Логируем тело ошибки
                        val errorBodyResponse = response.errorBody()?.string() ?: "No response body"
                        // Reading the body here consumes it, so nothing else can read it after
                        // this step.
                        crashlytics.setCustomKey("Response Body", errorBodyResponse)

                        // Записываем исключение
                        crashlytics.recordException(Throwable("Internal Server Error: $code"))
                    } else {
                        val errorBody = response.errorBody()
                        // Lenient mode lets Gson accept non-strict JSON such as unquoted names or
                        // single quotes, which getUser's strict reader would reject.
                        val reader = JsonReader(errorBody?.charStream()).apply {
                            isLenient = true
                        }
                        var err: Exception
                        try {

                        // Ошибка в виде JSON объекта
                        if (reader.peek() === JsonToken.BEGIN_OBJECT) {
                            val errors = listOf(
                                AppApplication.gson.fromJson<ErrorWrapper>(
                                    reader,
                                    ErrorWrapper::class.java
                                )
                            )
                            err = UIException(errors, false)
                        }
                        // Ошибка в виде массива JSON
                        else if (reader.peek() === JsonToken.BEGIN_ARRAY) {
                            val listType = TypeToken.getParameterized(List::class.java, ErrorWrapper::class.java).type
                            val errors: List<ErrorWrapper> =
                                AppApplication.gson.fromJson(reader, listType)
                            err = UIException(errors, false)
                        } else {
                            // Reached when the body starts with neither an object nor an array,
                            // for example a plain-text message.
                            err = RuntimeException("Неизвестная ошибка")
                        }
                        } catch (e: Exception) {
                            // Covers an empty body, where peek fails at end of input, and JSON
                            // whose fields cannot be bound to ErrorWrapper.
                            err = RuntimeException("Неизвестная ошибка")
                        }
                        // Routed through onFailure so that error receives parsed server errors and
                        // transport failures alike.
                        onFailure(call, err)
                    }
                }
            }


            override fun onFailure(call: Call<T>, t: Throwable) {
                error(t)
            }


        })

        // Every callback method returns this Closeable; a caller that drops it simply cannot
        // cancel the request.
        return Closeable { call.cancel() }
    }



    // Функция для преобразования тела запроса в строку
    private fun RequestBody.bodyToString(): String {
        return try {
            val buffer = Buffer()
            this.writeTo(buffer)
            buffer.readUtf8() // Преобразуем тело запроса в строку
        } catch (e: Exception) {
            "Failed to convert body to string: ${e.message}"
        }
    }



    /**
     * Sends the picture as multipart field image with file name image.jpg, together with email and
     * the session token string. The bytes are read from the Uri only when OkHttp writes the
     * request body, on OkHttp's thread, and not when this method is called.
     */
    fun uploadImage(image: Uri,
                                email: String,
                                token:String,
                                success: (ImageResponse) -> Unit,
                                error: (Throwable) -> Unit) =
        enqueue(service.imageUpload(
            MultipartBody.Part.createFormData("image", "image.jpg",object : RequestBody() {
                override fun contentType(): MediaType?
                {
                    return "image/*".toMediaType();
                }

                // Each call reopens the Uri, so the body can be written again if OkHttp sends the
                // request a second time.
                override fun writeTo(sink: BufferedSink)
                {
                    val options = BitmapFactory.Options()
                    // The first pass reads only the dimensions. use closes that stream, and a
                    // second stream is opened for the real decode because the first one has
                    // already been consumed.
                    val inSampleSize = context.contentResolver.openInputStream(image)!!.use { inputStream ->
                        options.inJustDecodeBounds = true
                        BitmapFactory.decodeStream(inputStream, null, options)
                        // Integer division by 2048 gives the sample factor: a 5000x3000 photo
                        // gives 2 and a 3000x2000 one gives 1. When the bounds cannot be read,
                        // outWidth is -1 and the factor becomes 0.
                        max(options.outWidth, options.outHeight) / 2048
                    }
                    // A factor of 0 or 1 means the longest side is under 4096 px, so the file is
                    // sent byte for byte without re-encoding.
                    if (inSampleSize > 1)
                    {
                        options.inJustDecodeBounds = false
                        // BitmapFactory rounds this value down to a power of two: 9000 px gives 4,
                        // decoding to about 2250 px, while 7000 px gives 3, used as 2, leaving
                        // about 3500 px.
                        options.inSampleSize = inSampleSize

                        context.contentResolver.openInputStream(image)!!.use { inputStream ->
                            val bitmap = BitmapFactory.decodeStream(inputStream, null, options)
                            // Re-encoded as JPEG at quality 95 straight into the request sink,
                            // whatever the source format was.
                            bitmap!!.compress(Bitmap.CompressFormat.JPEG, 95, sink.outputStream())
                        }
                    }
                    else
                    {
                        // okio copies the source stream unchanged, so the uploaded bytes keep
                        // their original format despite the .jpg file name.
                        context.contentResolver.openInputStream(image)!!.source().use { source ->
                            sink.writeAll(source)
                        }
                    }
                }

            }),
            email, "session_token=$token"),
            success, error)

}
