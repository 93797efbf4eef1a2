/*
 * Token for one loader job; the random id and timestamp tell tokens apart in the job set.
 */
package pl.pridaria.app.ui.components.loader

import kotlin.random.Random

data class OngoingLoaderJob(
    private val id: Int = Random.nextInt(),
    private val timestamp: Long = System.currentTimeMillis()
)
