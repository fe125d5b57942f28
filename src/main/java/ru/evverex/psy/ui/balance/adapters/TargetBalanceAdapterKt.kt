package ru.evverex.psy.ui.balance.adapters
