package ru.evverex.psy.ui.main.person_analysis.finder_beliefs
