/*
 * Open Application subclass with no added behavior, so other application classes can extend it.
 */
package com.lorvaria.cleaner.base

import android.app.Application

open class BaseApplication : Application()
