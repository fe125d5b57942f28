package ru.evverex.psy.ui.profile.banners.adapters
