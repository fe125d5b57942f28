package ru.evverex.psy.ui.main.person_analysis.tests_analysis
