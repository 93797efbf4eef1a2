package providers

import android.content.Context

/**
 * The context the SDK reads its resources (colours, strings) through.
 */
class ResourcesProvider(val context: Context)
