/*
 * Sets up process-wide services at app start and keeps the current user in LiveData mirrored to a
 * JSON file. onCreate initializes the SDKs, applies the saved theme and language, starts the
 * repositories and image loader, and wires home-screen widget refreshes to preference changes. The
 * user file is read on a single-thread executor. Only after that read does a main-thread observer
 * begin writing each user change back on the same executor. The top-level functions give
 * activities and fragments lazy ViewModels built from a plain lambda factory.
 */
package ru.evverex.psy

import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.util.Locale
import java.util.concurrent.Executors
import ru.evverex.psy.data.Repository
import ru.evverex.psy.data.billing.BillingClientWrapper
import ru.evverex.psy.models.Exercise
import ru.evverex.psy.models.user.User
import ru.evverex.psy.remote.RepositoryRemote
import ru.evverex.psy.ui.profile.widgets.Widget
import ru.evverex.psy.utils.Prefs
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

class AppApplication : Application() {

    /**
     * Starts as User.emptyUser, so observers get a non-null value before the file has been read.
     */
    private val user = MutableLiveData(User.emptyUser)
    /**
     * Returns the same mutable instance, so outside setValue or postValue calls are also written
     * to disk by the observer added in onCreate.
     */
    val userData: MutableLiveData<User> get() =  user
    lateinit var clientWrapper : BillingClientWrapper
    /**
     * With one thread, the load and every later write run one at a time in submission order, so
     * file writes never overlap.
     */
    val io = Executors.newSingleThreadExecutor()
    /**
     * Assigned in onCreate; reading it earlier throws.
     */
    lateinit var exTexts:LiveData<List<String>>
    override fun onCreate() {
        super.onCreate()
        // Set before anything else so that any later code reaching for appContext finds it
        // initialized.
        appContext = this
        // FirebaseInitProvider does this on a device; hosts that start no providers need it here.
        FirebaseApp.initializeApp(this)
        clientWrapper = BillingClientWrapper(this)

        Log.d("FacebookSDK", "Initializing Facebook SDK...")
        FacebookSdk.sdkInitialize(applicationContext)
        AppEventsLogger.activateApp(this)
        Log.d("FacebookSDK", "Facebook SDK initialized")

        val prefs = Prefs(this)
        if (prefs.isDarkMode) AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        else AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        // An empty value means no language has been chosen yet. The device language is stored
        // instead, so later starts take the first branch. For example, a German device stores
        // "de".
        if (prefs.langApp.isNotEmpty()) {
            val myLocale = Locale(prefs.langApp)
            val conf = resources.configuration
            conf.setLocale(myLocale)
            resources.updateConfiguration(conf, resources.displayMetrics)
        } else {
            prefs.langApp = Locale.getDefault().language
        }
        Repository.initialize(this)
        RepositoryRemote.initialize(this)
        // 250*1000*1000L gives a 250,000,000-byte disk cache in cacheDir. setSingletonInstance
        // throws if Picasso's singleton already exists, so this must run before any Picasso.get().
        Picasso.setSingletonInstance(Picasso.Builder(this).downloader(OkHttp3Downloader(cacheDir, 250*1000*1000L)).build())

        // Refreshes all home screen widgets whenever widget-related data changes
        val refreshWidgets :(Any?)->Unit = {
            val intent = Intent(this, Widget::class.java)
            intent.action =
                AppWidgetManager.ACTION_APPWIDGET_UPDATE
            val ids = AppWidgetManager.getInstance(this)
                .getAppWidgetIds(ComponentName(this, Widget::class.java))
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
            sendBroadcast(intent)
        }
        // The value is ignored: any change of widget position broadcasts an update to every widget
        // id currently placed.
        prefs.widgetPosition.observeForever { refreshWidgets(it)}
        // switchMap re-queries the exercise whenever the chosen id changes. A null exercise maps
        // to an empty list.
        exTexts = prefs.exIdForWidget.switchMap { Repository.get().getExById(it) }.map { ex: Exercise? -> ex?.listString ?: emptyList() }
        // This observer is also what keeps the switchMap chain active. Without it, the repository
        // would never be queried.
        exTexts.observeForever {refreshWidgets(it)}
        io.execute {
            // Declared outside the existence check so that the write observer can create the file
            // when none existed.
            val file = File(filesDir, "user.json")
            if (file.exists()){
                try {
                    val loaded = InputStreamReader(file.inputStream(), Charsets.UTF_8)
                        .use {
                            // fromJson returns null for an empty file, hence the fallback below.
                            gson.fromJson(it, User::class.java)
                        }
                    // postValue because this runs on the io thread, not the main thread.
                    user.postValue(loaded ?: User.emptyUser)
                } catch (e: IOException) {
                    // On a read error, user stays emptyUser and the file is left in place.
                    e.printStackTrace()
                } catch (e: JsonSyntaxException) {
                    // The raw file text is attached to the report. The file is then deleted so the
                    // next start does not hit the same parse error.
                    FirebaseCrashlytics.getInstance()
                        .recordException(RuntimeException(file.readText(), e))
                    file.delete()
                }
            }
            // observeForever must be called on the main thread. Posting from here also means
            // writes begin only after the load attempt has finished.
            Handler(Looper.getMainLooper()).post {
                // Persist every user change back to disk on the io thread
                user.observeForever { user ->
                    io.execute {
                        try {
                            // outputStream() truncates the file, so each write replaces the whole
                            // content.
                            OutputStreamWriter(file.outputStream(), Charsets.UTF_8)
                                .use {
                                    gson.toJson(
                                        user,
                                        it
                                    )
                                }
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
        FirebaseMessaging.getInstance().isAutoInitEnabled = true
    }
    companion object {
        const val URL_STORE = "https://play.google.com/store/apps/details?id=ru.evverex.psy"
        lateinit var appContext: Context
        val gson = Gson()
    }

}


/**
 * requireActivity throws if the fragment is not attached.
 */
val Fragment.app: AppApplication
    get() = requireActivity().application as AppApplication

/**
 * Works like the standard by-viewModels delegate but accepts a lambda factory. Without one, the
 * activity's default factory is used.
 */
inline fun <reified VM : ViewModel> ComponentActivity.viewModel(
    noinline extrasProducer: (() -> CreationExtras)? = null,
    noinline factory: ((extras: CreationExtras) -> VM)? = null
): Lazy<VM> {
    val factoryPromise = factory?.asVmFactory() ?: {
        defaultViewModelProviderFactory
    }

    // The ViewModel is created or fetched from viewModelStore on the first access to value.
    return ViewModelLazy(
        VM::class,
        { viewModelStore },
        factoryPromise,
        { extrasProducer?.invoke() ?: defaultViewModelCreationExtras }
    )
}


/**
 * Scoped to the fragment's own viewModelStore rather than the activity's.
 */
inline fun <reified VM : ViewModel> Fragment.viewModel(
    noinline extrasProducer: (() -> CreationExtras)? = null,
    noinline factory: ((extras: CreationExtras) -> VM)? = null
): Lazy<VM> {
    val factoryPromise = factory?.asVmFactory() ?: { defaultViewModelProviderFactory }

    // createViewModelLazy takes the extras producer before the factory, the reverse of
    // ViewModelLazy's argument order.
    return createViewModelLazy(
        VM::class,
        { viewModelStore },
        { extrasProducer?.invoke() ?: defaultViewModelCreationExtras },
        factoryPromise
    )
}

/**
 * modelClass is ignored, so the lambda must return an instance of the class requested. Otherwise
 * the failure appears as a ClassCastException where the ViewModel is used.
 */
@Suppress("FunctionName")
fun ((extras: CreationExtras) -> ViewModel).asVmFactory(): () -> ViewModelProvider.Factory = {
    object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
            return this@asVmFactory(extras) as T
        }
    }
}

/**
 * Both functions compile to static asVmFactory(Function1), so the JvmName keeps their JVM
 * signatures apart.
 */
@JvmName("vmFactory")
fun asVmFactory(factory: (extras: CreationExtras) -> ViewModel): () -> ViewModelProvider.Factory = factory.asVmFactory()
