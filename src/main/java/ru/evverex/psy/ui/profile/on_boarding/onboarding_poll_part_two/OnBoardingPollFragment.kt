package ru.evverex.psy.ui.profile.on_boarding.onboarding_poll_part_two
