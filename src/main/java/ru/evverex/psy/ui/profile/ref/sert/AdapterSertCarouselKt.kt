package ru.evverex.psy.ui.profile.ref.sert
