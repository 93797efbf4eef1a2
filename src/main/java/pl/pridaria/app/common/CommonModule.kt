package pl.pridaria.app.common

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater

/**
 * Android services that the app's classes are given: the application context, and its layout
 * inflater and resources.
 */
class CommonModule {
    fun context(context: Context): Context = context

    /**
     * The inflater takes its theme from the given context.
     */
    fun layoutInflater(context: Context): LayoutInflater = LayoutInflater.from(context)

    /**
     * Resources follow the configuration of the given context.
     */
    fun resources(context: Context): Resources = context.resources
}
