package app.messages

import expressions.Executors2
import graphql.Adapter
import graphql.AdapterContext
import graphql.CustomScalarAdapters
import json.JsonReader
import json.JsonWriter
import types.CarouselRatio
import types.FileType
import types.Visibility
import util.JsonUtils

/**
 * Adapter for Payload, a message whose concrete type is known only from __typename. Reading fills
 * one optional branch per type condition that matches, and writing emits the fields of every
 * branch that is present.
 */
object MessageAdapter2 : Adapter<Payload> {

    /**
     * The only name looked up before the type is known. Index 0 in the selectName result refers to
     * this entry.
     */
    val RESERVED_NAMES = listOf("__typename")

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Payload {
        val `__possibleTypes` = customScalarAdapters.__possibleTypes
        val `__fragmentTypeNames` = customScalarAdapters.__fragmentTypeNames
        var __typename: kotlin.String? = null
        // This loop reads only __typename and stops at the first other name. The branch readers
        // below then continue from the reader's current position, so __typename has to come before
        // the other fields for them to see all the data.
        while (true) {
            when (reader.selectName(RESERVED_NAMES)) {
                0 -> __typename = AdapterContext.stringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // No branch can be chosen without a type name, so a payload that lacks __typename is
        // rejected before any branch is read.
        if(__typename == null) {
            throw IllegalStateException("__typename was not found")
        }

        // Each type condition is evaluated against __typename, the possible types and the fragment
        // type names. More than one condition may match one __typename, so several branches below
        // can be filled for the same payload.
        val check = Executors2.evaluate(Executors2.possibleTypes("Text"), `__fragmentTypeNames`, __typename, `__possibleTypes`)
        var onText: OnText? = null

        if (check) {
            // Each matching branch calls beginObject and then reads until a name falls outside its
            // field list. The case numbers in every when below must stay in the same order as the
            // matching fieldNames list.
            reader.beginObject()
            var value: kotlin.String? = null
            while (true) {
                // Any name that is not in ValueFields.fieldNames ends this branch. Fields that
                // belong to another branch are left for that branch's reader.
                when (reader.selectName(ValueFields.fieldNames)) {
                    0 -> value = AdapterContext.stringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // A required field that never appeared is reported here, with the field name, before
            // the branch object is built.
            if (value == null) {
                JsonUtils.missingValue(reader, fieldName = "value")
            }
            onText = OnText(value = value)
        }

        val check2 = Executors2.evaluate(Executors2.possibleTypes("File"), `__fragmentTypeNames`, __typename, `__possibleTypes`)
        var onFile: OnFile? = null

        if (check2) {
            reader.beginObject()
            var fileId: kotlin.String? = null
            var url: kotlin.String? = null
            var fileType: FileType? = null
            var dimensions: Dimensions? = null

            while (true) {
                when (reader.selectName(FileFields.fieldNames)) {
                    0 -> fileId = AdapterContext.stringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> url = AdapterContext.stringAdapter.fromJson(reader, customScalarAdapters)
                    // An enum value not listed in FileType becomes UNKNOWN__ rather than failing.
                    // A newer server value still parses, but it writes back as UNKNOWN__'s raw
                    // value, not the original string. nextString() is asserted non-null, so a JSON
                    // null here throws.
                    2 -> fileType = reader.nextString()!!.let {
                        FileType.entries.find { it1 -> it1.rawValue == it } ?: FileType.UNKNOWN__
                    }
                    // dimensions is the one optional field of File: a JSON null becomes null, and
                    // no missing-value check follows for it.
                    3 -> dimensions = AdapterContext.nullable(
                        AdapterContext.resolve(
                            FileDimensionsAdapter,
                            false
                        )
                    ).fromJson(reader, customScalarAdapters)
                    else -> {
                        // An unknown name ends the File fields and hands the reader to the next
                        // type condition.
                        break
                    }
                }
            }

            if (fileId == null) {
                JsonUtils.missingValue(reader, fieldName = "fileId")
            }

            if (url == null) {
                JsonUtils.missingValue(reader, fieldName = "url")
            }

            if (fileType == null) {
                JsonUtils.missingValue(reader, fieldName = "fileType")
            }

            // fileId, url and fileType are required. dimensions may still be null here.
            onFile = OnFile(fileId, url, fileType, dimensions)
        }

        val check3 = Executors2.evaluate(Executors2.possibleTypes("Button"), `__fragmentTypeNames`, __typename, `__possibleTypes`)
        var onButton: OnButton? = null

        if (check3) {
            reader.beginObject()
            var buttonId: kotlin.String? = null
            while (true) {
                when (reader.selectName(ButtonIdOnlyFields.fieldNames)) {
                    0 -> buttonId = AdapterContext.stringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            if (buttonId == null) {
                JsonUtils.missingValue(reader, fieldName = "buttonId")
            }
            onButton = OnButton(buttonId)
        }

        val check4 = Executors2.evaluate(Executors2.possibleTypes("UrlButtonTemplate"), `__fragmentTypeNames`, __typename, `__possibleTypes`)
        var onUrlButtonTemplate: OnUrlButtonTemplate? = null

        if (check4) {
            reader.beginObject()
            var message: kotlin.String? = null
            var caption: kotlin.String? = null
            var url: kotlin.String? = null
            while (true) {
                when (reader.selectName(MessageCaptionUrlFields.fieldNames)) {
                    0 -> message = AdapterContext.stringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> caption = AdapterContext.stringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> url = AdapterContext.stringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            if (message == null) {
                JsonUtils.missingValue(reader, fieldName = "message")
            }

            if (caption == null) {
                JsonUtils.missingValue(reader, fieldName = "caption")
            }

            if (url == null) {
                JsonUtils.missingValue(reader, fieldName = "url")
            }
            onUrlButtonTemplate = OnUrlButtonTemplate(message, caption, url)
        }

        val check5 = Executors2.evaluate(Executors2.possibleTypes("CallButtonTemplate"), `__fragmentTypeNames`, __typename, `__possibleTypes`)
        var onCallButtonTemplate: OnCallButtonTemplate? = null

        if (check5) {
            reader.beginObject()
            var message: kotlin.String? = null
            var caption: kotlin.String? = null
            var phoneNumber: kotlin.String? = null
            while (true) {
                when (reader.selectName(MessageCaptionPhoneFields.fieldNames)) {
                    0 -> message = AdapterContext.stringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> caption = AdapterContext.stringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> phoneNumber = AdapterContext.stringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            if (message == null) {
                JsonUtils.missingValue(reader, fieldName = "message")
            }

            if (caption == null) {
                JsonUtils.missingValue(reader, fieldName = "caption")
            }

            if (phoneNumber == null) {
                JsonUtils.missingValue(reader, fieldName = "phoneNumber")
            }
            onCallButtonTemplate = OnCallButtonTemplate(message, caption, phoneNumber)
        }

        val check6 = Executors2.evaluate(Executors2.possibleTypes("QuickButtonsTemplate"), `__fragmentTypeNames`, __typename, `__possibleTypes`)
        var onQuickButtonsTemplate: QuickButtonsTemplate? = null

        if (check6) {
            reader.beginObject()
            var message: kotlin.String? = null
            var buttons: List<ActionButton>? = null
            while (true) {
                when (reader.selectName(MessageButtonsFieldsAlt.fieldNames)) {
                    0 -> message = AdapterContext.stringAdapter.fromJson(reader, customScalarAdapters)
                    // Quick buttons resolve their element adapter with false, while persistent,
                    // image and video buttons pass true, and each uses a different adapter. A
                    // change to one list does not carry over to the others.
                    1 -> buttons = AdapterContext.resolve(OnActionButtonDefaultAdapter, false)
                        .list()
                        .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            if (message == null) {
                JsonUtils.missingValue(reader, fieldName = "message")
            }

            if (buttons == null) {
                JsonUtils.missingValue(reader, fieldName = "buttons")
            }
            onQuickButtonsTemplate = QuickButtonsTemplate(message, buttons)
        }

        val check7 = Executors2.evaluate(Executors2.possibleTypes("PersistentButtonsTemplate"), `__fragmentTypeNames`, __typename, `__possibleTypes`)
        var onPersistentButtonsTemplate: PersistentButtonsTemplate? = null

        if (check7) {
            reader.beginObject()
            var message: kotlin.String? = null
            var buttons: List<ActionButton>? = null
            while (true) {
                when (reader.selectName(MessageButtonsFields.fieldNames)) {
                    0 -> message = AdapterContext.stringAdapter.fromJson(reader, customScalarAdapters)
                    // The flag passed to resolve differs from the quick-buttons case, so these two
                    // button lists are not interchangeable even though their field names match.
                    1 -> buttons = AdapterContext.resolve(ActionButtonsAdapter, true)
                        .list()
                        .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            if (message == null) {
                JsonUtils.missingValue(reader, fieldName = "message")
            }

            if (buttons == null) {
                JsonUtils.missingValue(reader, fieldName = "buttons")
            }
            onPersistentButtonsTemplate = PersistentButtonsTemplate(message, buttons)
        }

        val check8 = Executors2.evaluate(Executors2.possibleTypes("ImageTemplate"), `__fragmentTypeNames`, __typename, `__possibleTypes`)
        var onImageTemplate: OnImageTemplate? = null

        if (check8) {
            reader.beginObject()
            var url: kotlin.String? = null
            var buttons: List<ActionButton>? = null
            var dimensions: ImageSize? = null
            while (true) {
                when (reader.selectName(UrlDimensionsButtonsFields.fieldNames)) {
                    0 -> url = AdapterContext.stringAdapter.fromJson(reader, customScalarAdapters)
                    // In ImageTemplate, dimensions comes second in UrlDimensionsButtonsFields, so
                    // case 1 is dimensions and case 2 is buttons. The cases follow the list order,
                    // not the order the variables are declared in.
                    1 -> dimensions = AdapterContext.nullable(
                        AdapterContext.resolve(
                            ImageDimensionsAdapter,
                            false
                        )
                    ).fromJson(reader, customScalarAdapters)
                    2 -> buttons = AdapterContext.resolve(ActionButtonsAdapterTwo, true)
                        .list()
                        .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // dimensions is optional, so only url and buttons are checked.
            if (url == null) {
                JsonUtils.missingValue(reader, fieldName = "url")
            }

            if (buttons == null) {
                JsonUtils.missingValue(reader, fieldName = "buttons")
            }
            onImageTemplate = OnImageTemplate(url, dimensions, buttons)
        }

        val check9 = Executors2.evaluate(Executors2.possibleTypes("CarouselTemplate"), `__fragmentTypeNames`, __typename, `__possibleTypes`)
        var onCarouselTemplate: CarouselTemplate? = null

        if (check9) {
            reader.beginObject()
            var ratio: CarouselRatio? = null
            var elements: List<Card>? = null
            while (true) {
                when (reader.selectName(RatioElementsFields.fieldNames)) {
                    // An unknown ratio string maps to CarouselRatio.UNKNOWN__, the same as
                    // FileType. A null ratio fails the non-null assertion.
                    0 -> ratio = reader.nextString()!!.let {
                        CarouselRatio.entries.find { it1 -> it1.rawValue == it } ?: CarouselRatio.UNKNOWN__
                    }
                    1 -> elements = AdapterContext.resolve(CardAdapter, false)
                        .list()
                        .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            if (ratio == null) {
                JsonUtils.missingValue(reader, fieldName = "ratio")
            }

            if (elements == null) {
                JsonUtils.missingValue(reader, fieldName = "elements")
            }
            onCarouselTemplate = CarouselTemplate(ratio, elements)
        }

        // The "TypingOn" condition builds a TypingOnTemplate. Its single required field is a
        // Boolean, so placeholder=false is a valid value and is not treated as missing.
        val check10 = Executors2.evaluate(Executors2.possibleTypes("TypingOn"), `__fragmentTypeNames`, __typename, `__possibleTypes`)
        var onTypingOn: TypingOnTemplate? = null

        if (check10) {
            reader.beginObject()
            var placeholder: kotlin.Boolean? = null
            while (true) {
                when (reader.selectName(PlaceholderFields.fieldNames)) {
                    0 -> placeholder = AdapterContext.booleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            if (placeholder == null) {
                JsonUtils.missingValue(reader, fieldName = "placeholder")
            }
            onTypingOn = TypingOnTemplate(placeholder)
        }

        // "LocationTemplate" yields LocationTemplate2 with only a message. "Location" below yields
        // LocationTemplate with coordinates. The names differ from the type conditions, so the
        // pairing has to be kept by hand.
        val check11 = Executors2.evaluate(Executors2.possibleTypes("LocationTemplate"), `__fragmentTypeNames`, __typename, `__possibleTypes`)
        var onLocationTemplate: LocationTemplate2? = null

        if (check11) {
            reader.beginObject()
            var message: kotlin.String? = null
            while (true) {
                when (reader.selectName(MessageFields.fieldNames)) {
                    0 -> message = AdapterContext.stringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            if (message == null) {
                JsonUtils.missingValue(reader, fieldName = "message")
            }
            onLocationTemplate = LocationTemplate2(message)
        }

        val check12 = Executors2.evaluate(Executors2.possibleTypes("Location"), `__fragmentTypeNames`, __typename, `__possibleTypes`)
        var onLocation: LocationTemplate? = null

        if (check12) {
            reader.beginObject()
            var latitude: kotlin.Double? = null
            var longitude: kotlin.Double? = null

            while (true) {
                when (reader.selectName(LocationFields.fieldNames)) {
                    // Coordinates are read as doubles. For example, latitude 52.5 and longitude
                    // 13.4 arrive as two separate required fields, and each must be present.
                    0 -> latitude = AdapterContext.doubleAdapter.fromJson(reader, customScalarAdapters)
                    1 -> longitude = AdapterContext.doubleAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            if (latitude == null) {
                JsonUtils.missingValue(reader, fieldName = "latitude")
            }

            if (longitude == null) {
                JsonUtils.missingValue(reader, fieldName = "longitude")
            }
            onLocation = LocationTemplate(latitude, longitude)
        }

        val check13 = Executors2.evaluate(Executors2.possibleTypes("VideoTemplate"), `__fragmentTypeNames`, __typename, `__possibleTypes`)
        var onVideoTemplate: VideoTemplate? = null

        if (check13) {
            reader.beginObject()
            var url: kotlin.String? = null
            var buttons: List<ActionButton>? = null
            while (true) {
                when (reader.selectName(UrlButtonsFields.fieldNames)) {
                    0 -> url = AdapterContext.stringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> buttons = AdapterContext.resolve(ActionButtonAdapter, true)
                        .list()
                        .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            if (url == null) {
                JsonUtils.missingValue(reader, fieldName = "url")
            }

            if (buttons == null) {
                JsonUtils.missingValue(reader, fieldName = "buttons")
            }
            onVideoTemplate = VideoTemplate(url, buttons)
        }

        val check14 = Executors2.evaluate(Executors2.possibleTypes("AudioTemplate"), `__fragmentTypeNames`, __typename, `__possibleTypes`)
        var onAudioTemplate: OnAudioTemplate? = null

        if (check14) {
            reader.beginObject()
            var url: kotlin.String? = null
            while (true) {
                when (reader.selectName(UrlOnlyFields.fieldNames)) {
                    0 -> url = AdapterContext.stringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            if (url == null) {
                JsonUtils.missingValue(reader, fieldName = "url")
            }
            onAudioTemplate = OnAudioTemplate(url)
        }

        val check15 = Executors2.evaluate(Executors2.possibleTypes("Announcement"), `__fragmentTypeNames`, __typename, `__possibleTypes`)
        var onAnnouncement: OnAnnouncement? = null

        if (check15) {
            reader.beginObject()
            var text: kotlin.String? = null
            var visibility: Visibility? = null
            while (true) {
                when (reader.selectName(TextVisibilityFields.fieldNames)) {
                    0 -> text = AdapterContext.stringAdapter.fromJson(reader, customScalarAdapters)
                    // An unknown visibility string maps to Visibility.UNKNOWN__, and a null fails
                    // the non-null assertion.
                    1 -> visibility = reader.nextString()!!.let {
                        Visibility.entries.find { it1 -> it1.rawValue == it } ?: Visibility.UNKNOWN__
                    }
                    else -> break
                }
            }

            if (text == null) {
                JsonUtils.missingValue(reader, fieldName = "text")
            }

            if (visibility == null) {
                JsonUtils.missingValue(reader, fieldName = "visibility")
            }
            onAnnouncement = OnAnnouncement(text, visibility)
        }

        // Branches whose condition did not match stay null. The argument order must match the
        // Payload constructor's parameter order, which holds sixteen values after __typename.
        return Payload(
            __typename, onText, onFile, onButton, onUrlButtonTemplate,
            onCallButtonTemplate, onQuickButtonsTemplate, onPersistentButtonsTemplate, onImageTemplate, onCarouselTemplate,
            onTypingOn, onLocationTemplate, onLocation, onVideoTemplate, onAudioTemplate, onAnnouncement
        )
    }

    /**
     * Writes __typename first, then each non-null branch in a fixed order. Fields are written
     * flat, without their own object, so two present branches that share a name such as message or
     * url write that name twice.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Payload) {
        // __typename is written first so that fromJson, whose first loop reads only that name, can
        // find it on the way back.
        writer.name("__typename")
        AdapterContext.stringAdapter.toJson(writer, customScalarAdapters, value.`__typename`)

        val onText = value.onText
        if(onText != null) {
            writer.name("value")
            AdapterContext.stringAdapter.toJson(writer, customScalarAdapters, onText.value)
        }

        val onFile = value.onFile
        if (onFile != null) {
            writer.name("fileId")
            AdapterContext.stringAdapter.toJson(writer, customScalarAdapters, onFile.fileId)
            writer.name("url")
            AdapterContext.stringAdapter.toJson(writer, customScalarAdapters, onFile.url)
            writer.name("fileType")
            // The enum is written by its raw value, which is the string fromJson matches against.
            // An UNKNOWN__ value writes UNKNOWN__'s own raw value.
            writer.value(onFile.fileType.rawValue)
            writer.name("dimensions")
            // dimensions is always written, as JSON null when absent, and this matches the
            // nullable adapter used for reading.
            AdapterContext.nullable(AdapterContext.resolve(FileDimensionsAdapter, false))
                .toJson(writer, customScalarAdapters, onFile.dimensions)
        }
        val onButton = value.onButton
        if (onButton != null) {
            writer.name("buttonId")
            AdapterContext.stringAdapter.toJson(writer, customScalarAdapters, onButton.buttonId)
        }

        val onUrlButtonTemplate = value.onUrlButtonTemplate
        if (onUrlButtonTemplate != null) {
            writer.name("message")
            AdapterContext.stringAdapter.toJson(writer, customScalarAdapters, onUrlButtonTemplate.message)
            writer.name("caption")
            AdapterContext.stringAdapter.toJson(writer, customScalarAdapters, onUrlButtonTemplate.caption)
            writer.name("url")
            AdapterContext.stringAdapter.toJson(writer, customScalarAdapters, onUrlButtonTemplate.url)
        }

        val onCallButtonTemplate = value.onCallButtonTemplate
        if (onCallButtonTemplate != null) {
            writer.name("message")
            AdapterContext.stringAdapter.toJson(writer, customScalarAdapters, onCallButtonTemplate.message)
            writer.name("caption")
            AdapterContext.stringAdapter.toJson(writer, customScalarAdapters, onCallButtonTemplate.caption)
            writer.name("phoneNumber")
            AdapterContext.stringAdapter.toJson(writer, customScalarAdapters, onCallButtonTemplate.phoneNumber)
        }

        val onQuickButtonsTemplate = value.onQuickButtonsTemplate
        if (onQuickButtonsTemplate != null) {
            writer.name("message")
            AdapterContext.stringAdapter.toJson(writer, customScalarAdapters, onQuickButtonsTemplate.message)
            writer.name("buttons")
            // Each button list must be written with the same adapter and flag that fromJson uses
            // for it, or the round trip changes shape.
            AdapterContext.resolve(OnActionButtonDefaultAdapter, false)
                .list()
                .toJson(writer, customScalarAdapters, onQuickButtonsTemplate.buttons)
        }

        val onPersistentButtonsTemplate = value.onPersistentButtonsTemplate
        if (onPersistentButtonsTemplate != null) {
            writer.name("message")
            AdapterContext.stringAdapter.toJson(writer, customScalarAdapters, onPersistentButtonsTemplate.message)
            writer.name("buttons")
            AdapterContext.resolve(ActionButtonsAdapter, true)
                .list()
                .toJson(writer, customScalarAdapters, onPersistentButtonsTemplate.buttons)
        }

        val onImageTemplate = value.onImageTemplate
        if (onImageTemplate != null) {
            writer.name("url")
            AdapterContext.stringAdapter.toJson(writer, customScalarAdapters, onImageTemplate.url)
            writer.name("dimensions")
            AdapterContext.nullable(AdapterContext.resolve(ImageDimensionsAdapter, false))
                .toJson(writer, customScalarAdapters, onImageTemplate.dimensions)
            writer.name("buttons")
            AdapterContext.resolve(ActionButtonsAdapterTwo, true)
                .list()
                .toJson(writer, customScalarAdapters, onImageTemplate.buttons)
        }

        val onCarouselTemplate = value.onCarouselTemplate
        if (onCarouselTemplate != null) {
            writer.name("ratio")
            // ratio is written as its raw string, so it parses back to the same entry.
            writer.value(onCarouselTemplate.ratio.rawValue)
            writer.name("elements")
            AdapterContext.resolve(CardAdapter, false)
                .list()
                .toJson(writer, customScalarAdapters, onCarouselTemplate.elements)
        }

        val onTypingOn = value.onTypingOn
        if(onTypingOn != null) {
            writer.name("placeholder")
            // placeholder is written even when it is false, because a false value is still
            // present.
            AdapterContext.booleanAdapter.toJson(writer, customScalarAdapters, onTypingOn.placeholder)
        }

        val onLocationTemplate = value.onLocationTemplate
        if (onLocationTemplate != null) {
            writer.name("message")
            AdapterContext.stringAdapter.toJson(writer, customScalarAdapters, onLocationTemplate.message)
        }
        val onLocation = value.onLocation
        if (onLocation != null) {
            writer.name("latitude")
            // Both coordinates are written whenever the location branch exists, since fromJson
            // treats each one as required.
            AdapterContext.doubleAdapter.toJson(writer, customScalarAdapters, onLocation.latitude)
            writer.name("longitude")
            AdapterContext.doubleAdapter.toJson(writer, customScalarAdapters, onLocation.longitude)
        }

        val onVideoTemplate = value.onVideoTemplate
        if (onVideoTemplate != null) {
            writer.name("url")
            AdapterContext.stringAdapter.toJson(writer, customScalarAdapters, onVideoTemplate.url)
            writer.name("buttons")
            AdapterContext.resolve(ActionButtonAdapter, true)
                .list()
                .toJson(writer, customScalarAdapters, onVideoTemplate.buttons)
        }

        val onAudioTemplate = value.onAudioTemplate
        if(onAudioTemplate != null) {
            writer.name("url")
            AdapterContext.stringAdapter.toJson(writer, customScalarAdapters, onAudioTemplate.url)
        }

        val onAnnouncement = value.onAnnouncement
        if(onAnnouncement != null) {
            writer.name("text")
            AdapterContext.stringAdapter.toJson(writer, customScalarAdapters, onAnnouncement.text)
            writer.name("visibility")
            // visibility is written as a raw string, the form fromJson maps back through
            // Visibility.entries.
            writer.value(onAnnouncement.visibility.rawValue)
        }
    }
}
