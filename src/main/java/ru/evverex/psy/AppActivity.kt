package ru.evverex.psy

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.lang.ref.WeakReference
import ru.evverex.psy.remote.RepositoryRemote
import ru.evverex.psy.ui.auth.superonbording.SuperOnBordingHelloFragment
import ru.evverex.psy.ui.balance.HelperFragment
import ru.evverex.psy.ui.main.HomeFragment
import ru.evverex.psy.ui.main.person_analysis.PersonalAnalysisFragment
import ru.evverex.psy.ui.profile.ProfileFragment
import ru.evverex.psy.ui.profile.on_boarding.OnBoardingFragment
import ru.evverex.psy.ui.profile.on_boarding.onboarding_part_one.OnBoardingDarkFirstFragment
import ru.evverex.psy.ui.profile.pincode.PinCodeFragment
import ru.evverex.psy.ui.programs.ProgramsFragment
import ru.evverex.psy.utils.Prefs
import ru.evverex.psy.utils.prefs.TokenSharedPrefs
import ru.evverex.psy.utils.replaceFragment

/**
 * Хост всех экранов: контейнер фрагментов и нижняя навигация между главными разделами.
 */
class AppActivity : BaseActivity() {
    private lateinit var bottomNavigation: BottomNavigationView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_app)
        RepositoryRemote.get().activity = WeakReference(this)
        bottomNavigation = findViewById(R.id.bottomNavigation)
        bottomNavigation.setOnItemSelectedListener { item ->
            if (item.itemId != bottomNavigation.selectedItemId) {
                replaceFragment(
                    when (item.itemId) {
                        R.id.navigation_programs -> ProgramsFragment()
                        R.id.navigation_analysis -> PersonalAnalysisFragment()
                        R.id.navigation_helper -> HelperFragment()
                        R.id.navigation_profile -> ProfileFragment()
                        else -> HomeFragment()
                    }, false
                )
            }
            true
        }
        // The discount push opens the app with the moment the discount was granted; HomeFragment
        // offers it while it lasts.
        if (intent.getStringExtra("KEY_OPEN_SCREEN") == "SCREEN_DISCOUNT")
            TokenSharedPrefs(this).durationDiscount = intent.getLongExtra("DURATION_DISCOUNT", 0)
        if (savedInstanceState == null)
            replaceFragment(if (Prefs(this).password) PinCodeFragment() else startFragment(), false)
    }

    /**
     * The first screen. The onboarding that marks itself shown (showOnBoarding) comes first: the
     * dark one before sign-up, the slides with the paywall for a signed-in user; then home when
     * signed in, else the sign-up onboarding.
     */
    fun startFragment(): Fragment = with(Prefs(this)) {
        when {
            session_token.isEmpty() -> if (showOnBoarding) SuperOnBordingHelloFragment() else OnBoardingDarkFirstFragment()
            showOnBoarding -> HomeFragment()
            else -> OnBoardingFragment()
        }
    }

    /**
     * Marks the bottom navigation item of the given top-level screen.
     */
    fun updateNavigation(fragment: Fragment) {
        bottomNavigation.menu.findItem(
            when (fragment) {
                is ProgramsFragment -> R.id.navigation_programs
                is PersonalAnalysisFragment -> R.id.navigation_analysis
                is HelperFragment -> R.id.navigation_helper
                is ProfileFragment -> R.id.navigation_profile
                else -> R.id.navigation_home
            }
        ).isChecked = true
    }

    fun setBottomNavigationVisible(visible: Boolean) {
        bottomNavigation.isVisible = visible
    }

    fun showDialogError() {
        MaterialAlertDialogBuilder(this)
            .setMessage(R.string.server_error)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
