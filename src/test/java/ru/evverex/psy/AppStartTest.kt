/*
 * Robolectric tests that start AppActivity cold and click through its entry flows using each
 * screen's bound views. The flows are a new user through onboarding, the poll, the registration
 * help screen and sign-up; a user registered beforehand through the slides and paywall; and the
 * sign-up onboarding with its poll. Preferences carry over between starts inside a test, and the
 * repeated starts check that.
 */
package ru.evverex.psy

import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.evverex.psy.remote.RepositoryRemote
import ru.evverex.psy.remote.models.body.RegistrationBody
import ru.evverex.psy.ui.auth.resistration.RegistrationFragment
import ru.evverex.psy.ui.auth.resistration.WrongRegistrationFragment
import ru.evverex.psy.ui.auth.superonbording.SuperOnBordingHelloFragment
import ru.evverex.psy.ui.auth.superonbording.SuperOnBordingStartFragment
import ru.evverex.psy.ui.auth.superonbording.SuperOnBordingStepFirstFragment
import ru.evverex.psy.ui.auth.superonbording.SuperPollOnbordingFragment
import ru.evverex.psy.ui.auth.superonbording.SuperPollsResultFragment
import ru.evverex.psy.ui.main.HomeFragment
import ru.evverex.psy.ui.main.idle
import ru.evverex.psy.ui.main.screen
import ru.evverex.psy.ui.premium.trial.PupaPremiumFragment
import ru.evverex.psy.ui.profile.on_boarding.OnBoardingFragment
import ru.evverex.psy.ui.profile.on_boarding.onboarding_part_one.OnBoardingDarkFirstFragment
import ru.evverex.psy.ui.profile.on_boarding.onboarding_part_one.OnBoardingDarkSecondFragment
import ru.evverex.psy.ui.profile.on_boarding.onboarding_poll_part_two.OnBoardingPollFragment
import ru.evverex.psy.utils.Prefs

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    /**
     * Built from the application context, so it sees the same preference file as the activity
     * under test.
     */
    private val prefs = Prefs(ApplicationProvider.getApplicationContext())

    /**
     * setup() takes the activity through create, start and resume, and idle() is called before it
     * is returned.
     */
    private fun start() = Robolectric.buildActivity(AppActivity::class.java).setup().get().also { idle() }

    @Test
    fun newUserSeesTheOnboardingOnceAndSignsUp() {
        var activity = start()
        assertTrue(activity.screen<OnBoardingDarkFirstFragment>().requireView().isShown)
        activity.screen<OnBoardingDarkFirstFragment>().binding.next.performClick()
        idle()
        val slides = activity.screen<OnBoardingDarkSecondFragment>()
        repeat(5) { slides.binding.nextButton.performClick(); idle() }
        val poll = activity.screen<OnBoardingPollFragment>()
        repeat(2) { poll.binding.nextButton.performClick(); idle() }
        poll.binding.finishButton.performClick()
        idle()
        val signUp = activity.screen<RegistrationFragment>()
        signUp.binding.wrongRegistration.performClick()
        idle()
        activity.screen<WrongRegistrationFragment>().binding.support.performClick()
        // createChooser wraps the mail intent in EXTRA_INTENT, so the scheme is read from there.
        // nextStartedActivity also removes the intent from the queue.
        assertEquals("mailto", shadowOf(activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.data!!.scheme)
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        signUp.binding.name.setText("Ann")
        // nanoTime makes the address different on each run, so registration never meets an account
        // created by an earlier run.
        signUp.binding.email.setText("n${System.nanoTime()}@t.example")
        signUp.binding.password.setText("secret1")
        signUp.binding.resitr.performClick()
        awaitMain { !signUp.binding.email.isShown }
        assertTrue(signUp.binding.title.isShown && signUp.binding.title.text.isNotBlank())
        awaitMain { activity.screen<Fragment>() is HomeFragment }
        // Only the token is cleared and the other preferences stay, so the restart must open
        // SuperOnBordingHelloFragment rather than the first onboarding slide.
        prefs.session_token = ""
        activity = start()
        assertTrue(activity.screen<Fragment>() is SuperOnBordingHelloFragment)
    }

    @Test
    fun signedInUserSeesTheSlidesAndPaywallOnceThenHome() {
        // Registers directly through RepositoryRemote, storing the token in the success callback
        // and rethrowing any error.
        RepositoryRemote.get().registration(RegistrationBody("s${System.nanoTime()}@t.example", "secret1", "Ann"), { prefs.session_token = it.data.session_token }, { throw it })
        awaitMain { prefs.session_token.isNotEmpty() }
        val activity = start()
        val slides = activity.screen<OnBoardingFragment>()
        repeat(4) { slides.binding.nextButton.performClick(); idle() }
        activity.screen<PupaPremiumFragment>().binding.close.performClick()
        idle()
        assertTrue(activity.screen<Fragment>() is HomeFragment)
        // A second start must also land on HomeFragment, which shows the slides and paywall appear
        // only once.
        assertTrue(start().screen<Fragment>() is HomeFragment)
    }

    @Test
    fun signUpOnboardingPollsTheSpheresThenSignsUp() {
        // With this flag set, the first start is expected to show SuperOnBordingHelloFragment.
        prefs.showOnBoarding = true
        val activity = start()
        activity.screen<SuperOnBordingHelloFragment>().binding.next.performClick()
        idle()
        // Advances the main looper's clock by two seconds so that animations and delayed posts
        // finish before the next click.
        val animated = { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) }
        animated()
        // The safe cast turns extra passes into no-ops, so up to ten start steps are clicked
        // through without knowing their exact number.
        repeat(10) { (activity.screen<Fragment>() as? SuperOnBordingStartFragment)?.binding?.nextButton?.performClick(); animated() }
        activity.screen<SuperOnBordingStepFirstFragment>().binding.startButton.performClick()
        idle()
        // Each question is answered with its next button and its result page with another; as
        // above, extra passes do nothing.
        repeat(10) {
            (activity.screen<Fragment>() as? SuperPollOnbordingFragment)?.binding?.run {
                questionNextButton.performClick(); animated()
                resultNextButton.performClick(); animated()
            }
        }
        activity.screen<SuperPollsResultFragment>().binding.button.performClick()
        idle()
        assertTrue(activity.screen<Fragment>() is RegistrationFragment)
    }
}
