/*
 * Navigation helpers that swap whole activities or fragments. Both fragment entry points funnel
 * into one private FragmentManager transaction builder, and the calls differ only in container id
 * and commit mode.
 */
package ru.evverex.psy.utils

import android.content.Intent
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import ru.evverex.psy.R

fun AppCompatActivity.replaceActivity(activity: AppCompatActivity) {
    // Only the class of the passed activity is used: a fresh instance is launched and this one is
    // finished.
    startActivity(Intent(this, activity::class.java))
    finish()
}

fun AppCompatActivity.replaceFragment(fragment: Fragment, addStack: Boolean = true) {
    this.supportFragmentManager.replaceFragment(fragment, addStack, R.id.fragmentContainer)
}


/**
 * Puts the given fragment into the container that holds this fragment's view.
 **/
fun Fragment.replaceFragment(fragment: Fragment, addStack: Boolean, allowStateLoss: Boolean = false) {
    // Throws if this fragment has no view yet, since the cast of a null parent fails.
    this.parentFragmentManager.replaceFragment(fragment, addStack, (this.view?.parent as View).id, allowStateLoss)
}

private fun FragmentManager.replaceFragment(
    fragment: Fragment,
    addStack: Boolean,
    containerId: Int,
    allowStateLoss: Boolean = false
) {
    val transaction = beginTransaction()
    if (addStack) transaction.addToBackStack(null)
    val transactionValue: FragmentTransaction = transaction
        .setCustomAnimations(0, 0, 1, 1)
        .replace(containerId, fragment)
    if(allowStateLoss) transactionValue.commitAllowingStateLoss() else transactionValue.commit()
}
