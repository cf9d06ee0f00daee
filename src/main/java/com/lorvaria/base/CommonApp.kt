/*
 * Process-wide holder of a Context: attach keeps an early base context, init keeps the
 * Application, and getContext prefers the Application, falling back to the base one.
 */
package com.lorvaria.base

import android.app.Application
import android.content.Context

class CommonApp private constructor() {
    private var baseContext: Context? = null
    private var application: Application? = null

    fun attach(base: Context?) {
        baseContext = base
    }

    fun init(app: Application) {
        application = app
    }

    /**
     * Throws NullPointerException when neither attach nor init has stored a value.
     */
    fun getContext(): Context = application ?: baseContext!!

    companion object {
        private val instance = CommonApp()

        fun getInstance(): CommonApp = instance
    }
}
