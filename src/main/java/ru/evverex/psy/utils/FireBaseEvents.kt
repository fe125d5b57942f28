/*
 * Names of analytics events plus a one-call logger that sends an event through Firebase Analytics.
 * The constants are grouped into general events and then child, adult and parent exercise
 * sections. Each exercise has a create event and a save event. Callers pass one constant with any
 * Context to fireBaseEvents.
 */
package ru.evverex.psy.utils

import android.content.Context
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

/**
 * General events: site and banner links, purchases, paywalls and affirmation sharing.
 */
const val GO_SITE = "go_site_author"
const val GO_BANNER = "go_banner_links"
const val OPEN_APP = ""
const val SIGN_UP = ""
const val LOGIN = ""
const val IN_APP_PURCHASES = "in_app_purchases"
const val OPEN_PAY_WALL = ""
const val PURCHASE_COMPLETE = "purchase_complete"
const val TRIAL_FREE_PAY_WALL_TRIAL_3 = ""
const val GO_SITE_PAY_WALL_TRIAL_3 = ""
const val OPEN_PAY_WALL_BANNER_PROFILE = ""
const val OPEN_PAY_WALL_BANNER_MAIN_SCREEN = ""
const val SHARE_AFFIRMATION = "share_affirmation"

/**
 * Child section: the emotions and day-poll pairs are logged without the child_ prefix the other
 * pairs carry.
 */
const val CHILD_CREATE_DIARY_IDEA = "child_сreate_diary_idea"
const val CHILD_SAVE_DIARY_IDEA = "child_save_diary_idea"
const val CHILD_CREATE_FREE_WRITING = "child_create_free_writing"
const val CHILD_SAVE_FREE_WRITING = "child_save_free_writing"
const val CHILD_CREATE_GRATITUDE = "child_gratitude_diary"
const val CHILD_SAVE_GRATITUDE = "child_save_gratitude"
const val CREATE_WISH_DIARY = "child_create_wish_diary"
const val CHILD_SAVE_WISH_DIARY = "child_save_wish_diary"
const val CREATE_DIARY_EMOTIONS = "сreate_diary_emotions"
const val SAVE_DIARY_EMOTIONS = "save_diary_emotions"
const val CREATE_POLL_DAY = "creating_day_poll"
const val SAVE_POLL_DAY = "save_poll_day"

/**
 * Adult section; reports show the string value, not the constant name.
 */
const val ADULT_CREATE_SELF_ESTEEM = "adult_create_self_esteem"
const val ADULT_SAVE_SELF_ESTEEM = "adult_save_self_esteem"
const val ADULT_CREATE_ACT_SELF_LOVE = "adult_create_act_self_love"
const val ADULT_SAVE_ACT_SELF_LOVE = "adult_save_act_self_love"
const val ADULT_CREATE_MY_AMBULANCE = "adult_create_my_ambylance"
const val ADULT_SAVE_MY_AMBULANCE = "adult_save_my_ambulance"
const val ADULT_CREATE_FAIL_DIARY = "adult_create_fail_diary"
const val ADULT_SAVE_FAIL_DIARY = "adult_save_fail_diary"

const val PARENT_CREATE_POSITIVE_BELIEFS = "parent_create_positive_beliefs"
const val PARENT_SAVE_POSITIVE_BELIEFS = "parent_save_positive_beliefs"
const val PARENT_CREATE_PERFECT_LIFE = "parent_create_perfect_life"
const val PARENT_SAVE_PERFECT_LIFE = "parent_save_perfect_life"
const val PARENT_CREATE_WORK_WITH_BELIEFS = "parent_create_work_with_beliefs"
const val PARENT_SAVE_WITH_BELIEFS = "parent_save_work_with_beliefs"
const val PARENT_CREATE_LIFE_RULES = "parent_create_life_rules"
const val PARENT_SAVE_LIFE_RULES = "parent_save_life_rules"
const val PARENT_CREATE_SUCCESS_DIARY = "parent_create_success_diary"
const val PARENT_SAVE__SUCCESS_DAY = "parent_save_success_diary"

/**
 * Each call fetches the shared analytics instance for the context. It logs the event with an empty
 * Bundle, so only the event name is recorded.
 */
fun fireBaseEvents(event: String, context: Context){
    val mFirebaseAnalytics = FirebaseAnalytics.getInstance(context)
    mFirebaseAnalytics.logEvent(event, Bundle())
}
