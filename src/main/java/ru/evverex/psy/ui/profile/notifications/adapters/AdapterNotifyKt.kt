package ru.evverex.psy.ui.profile.notifications.adapters
