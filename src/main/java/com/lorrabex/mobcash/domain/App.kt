/*
 * Sets up the application: Hilt injects languageHelper during super.onCreate, after that
 * AppInitializer runs with this application, and then the saved language is applied.
 */
package com.lorrabex.mobcash.domain

import app.core.BaseApplication

import com.lorrabex.base.domain.language.LanguageHelper

import common.AppInitializer

import dagger.hilt.android.HiltAndroidApp

import javax.inject.Inject

@HiltAndroidApp
class App : BaseApplication(::SingletonComponentSupplier) {

    @Inject
    lateinit var languageHelper: LanguageHelper
    override fun onCreate() {
        super.onCreate()

        AppInitializer.init(this)
        languageHelper.setSavedLanguage()


    }
}
