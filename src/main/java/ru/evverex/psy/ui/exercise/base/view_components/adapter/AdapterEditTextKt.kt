package ru.evverex.psy.ui.exercise.base.view_components.adapter
