/*
 * Provides one shared function object that ignores its Context argument and always returns
 * EmptyResult.
 */
package app.datastore

import android.content.Context
import app.result.EmptyResult
import kotlin.jvm.internal.Lambda

object ContextNoOpLambda : Lambda<EmptyResult>(1), (Context) -> EmptyResult {
    override fun invoke(it: Context): EmptyResult {
        return EmptyResult
    }
}
