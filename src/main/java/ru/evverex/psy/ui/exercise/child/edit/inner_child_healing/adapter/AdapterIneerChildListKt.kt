package ru.evverex.psy.ui.exercise.child.edit.inner_child_healing.adapter
