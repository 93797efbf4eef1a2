/*
 * The subject of a report and whether its flow needs a number and a problem type. These two flags
 * drive the mapping of step numbers, the string serializer and the choice of number input.
 */
package pl.pridaria.app.feature.report.data

import kotlinx.serialization.KSerializer

import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor

import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

import pl.pridaria.app.feature.report.view.NumberInputType

sealed class ReportSubject(val requiresNumber: Boolean, val requireProblemType: Boolean) {
    /**
     * Shifts a step number down by the steps a subject skips. Step 1 never moves. A subject
     * needing exactly one of number and problem type drops one step. One needing neither drops two
     * from step 3 on, and step 2 stays 2. One needing both keeps the step. For example, Station
     * maps 3 to 2, and Other maps 3 to 1.
     */
    fun calculateStep(step: Int): Int {
        var newStep = step
        if (step != 1) {
            if (requiresNumber && !requireProblemType) newStep = step - 1
            if (!requiresNumber && requireProblemType) newStep = step - 1
            if (step != 2 && !requiresNumber && !requireProblemType) newStep = step - 2
        }
        return newStep
    }

    data object Station : ReportSubject(requiresNumber = true, requireProblemType = false)

    data object Other : ReportSubject(requiresNumber = false, requireProblemType = false)

    object Serializer : KSerializer<ReportSubject> {
        override val descriptor: SerialDescriptor =
            PrimitiveSerialDescriptor("pl.pridaria.app.feature.report.data.ReportSubject", PrimitiveKind.STRING)

        /**
         * Any string other than "station" decodes to Other, so an unknown value falls back instead
         * of failing.
         */
        override fun deserialize(decoder: Decoder): ReportSubject {
            return when (decoder.decodeString()) {
                "station" -> Station
                else -> Other
            }
        }

        /**
         * Every subject except Station is written as "other", which deserialize reads back as
         * Other.
         */
        override fun serialize(encoder: Encoder, value: ReportSubject) {
            when (value) {
                Station -> encoder.encodeString("station")
                else -> encoder.encodeString("other")
            }
        }
    }

    /**
     * Station maps to the station number input; any other subject gets null.
     */
    fun toNumberInputType(): NumberInputType? {
        return when (this) {
            Station -> NumberInputType.Station
            else -> null
        }
    }
}
