/*
 * Converts one message payload between JSON and Payload, choosing its shape from __typename.
 * fromJson reads __typename and then tests it against fifteen type names with
 * possibleTypes(...).evaluate. Each branch that matches rewinds the reader, fills that shape's
 * locals through a when keyed on a field-name list object, throws through missingField for any
 * required field still null, and builds the shape's value. toJson goes through the same shapes in
 * the same order and writes the fields of every non-null one after __typename, into an object the
 * caller has already opened. Nested objects and lists are handled by other adapters wrapped with
 * obj, list and nullable.
 */
package app.messages

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import types.CarouselRatio
import types.FileType
import types.Visibility

/**
 * Holds no mutable state. Each call works only on its own locals and on the reader or writer
 * passed to it. fromJson never opens or closes an object and toJson never begins or ends one, so
 * the caller must position the reader inside the object and open it on the writer, as an obj
 * wrapper does.
 */
object MessageAdapter2 : Adapter<Payload> {

    /**
     * Name list for the first selectName loop. Index 0 stands for __typename, which is the only
     * name that loop accepts.
     */
    val RESERVED_NAMES = listOf("__typename")

    /**
     * Returns a Payload holding __typename and the value of whichever shape matched. It throws
     * IllegalStateException when __typename is absent and fails through missingField when a
     * matched shape lacks a required field. Enum strings that match no known entry become
     * UNKNOWN__ instead of failing. The reader must support rewind, because every matching branch
     * calls it before reading.
     */
    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Payload {
        // Both values are read once and passed unchanged into all fifteen evaluate calls below.
        // The role each one plays there is set by its position in evaluate's parameter list, not
        // by these local names.
        val `__possibleTypes` = customScalarAdapters.deferredFragmentIdentifiers
        val `__fragmentTypeNames` = customScalarAdapters.falseVariables
        // Stays null unless the loop below meets __typename, which the check after the loop turns
        // into an exception.
        var __typename: kotlin.String? = null
        // This loop reads only __typename and stops at the first other name. Each branch reader
        // below rewinds to the start of the object, so field order does not matter.
        while (true) {
            when (reader.selectName(RESERVED_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // No shape can be chosen without a type name, so the method fails here instead of
        // returning a Payload whose shapes are all null.
        if(__typename == null) {
            throw IllegalStateException("__typename was not found")
        }

        // possibleTypes("Text") builds a condition that holds when __typename is one of the listed
        // names, and evaluate tests it. For example, __typename "Text" makes check true, while
        // "File" leaves it false and onText null.
        val check = possibleTypes("Text").evaluate(`__fragmentTypeNames`, __typename, `__possibleTypes`, null)
        var onText: OnText? = null

        if (check) {
            // Each matching branch rewinds the reader and then reads until a name falls outside its
            // field list. The case numbers in every when below must stay in the same order as the
            // matching fieldNames list.
            reader.rewind()
            var value: kotlin.String? = null
            while (true) {
                // Case 0 stands for the value field, so ValueFields.fieldNames must hold that name
                // first.
                when (reader.selectName(ValueFields.fieldNames)) {
                    0 -> value = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // missingField does not return. Past this check the compiler treats value as non-null,
            // which is what lets OnText receive a plain String.
            if (value == null) {
                missingField(reader, "value")
            }
            onText = OnText(value = value)
        }

        // The same pattern repeats for every shape below: test the type name, rewind, read until
        // the name list runs out, require the mandatory fields, then build the value.
        val check2 = possibleTypes("File").evaluate(`__fragmentTypeNames`, __typename, `__possibleTypes`, null)
        var onFile: OnFile? = null

        if (check2) {
            reader.rewind()
            var fileId: kotlin.String? = null
            var url: kotlin.String? = null
            var fileType: FileType? = null
            // The only optional field in this shape. It is never checked below, so it stays null
            // when the field is absent or JSON null.
            var dimensions: Dimensions? = null

            while (true) {
                when (reader.selectName(FileFields.fieldNames)) {
                    0 -> fileId = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                    // The !! means the JSON value must be a string. A string that matches no
                    // entry's rawValue becomes FileType.UNKNOWN__, so an unlisted value still
                    // parses.
                    2 -> fileType = reader.nextString()!!.let {
                        FileType.entries.find { it1 -> it1.rawValue == it } ?: FileType.UNKNOWN__
                    }
                    // nullable() turns a JSON null into a null dimensions. obj(false) opens and
                    // closes the nested object around FileDimensionsAdapter and reads it straight
                    // from the stream without buffering.
                    3 -> dimensions = FileDimensionsAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    else -> {
                        break
                    }
                }
            }

            // Only fileId, url and fileType are required. A missing one fails here, before OnFile
            // is built.
            if (fileId == null) {
                missingField(reader, "fileId")
            }

            if (url == null) {
                missingField(reader, "url")
            }

            if (fileType == null) {
                missingField(reader, "fileType")
            }

            // Positional arguments, so their order must match OnFile's parameter list.
            onFile = OnFile(fileId, url, fileType, dimensions)
        }

        val check3 = possibleTypes("Button").evaluate(`__fragmentTypeNames`, __typename, `__possibleTypes`, null)
        var onButton: OnButton? = null

        if (check3) {
            reader.rewind()
            var buttonId: kotlin.String? = null
            while (true) {
                // ButtonIdOnlyFields.fieldNames must list buttonId at index 0.
                when (reader.selectName(ButtonIdOnlyFields.fieldNames)) {
                    0 -> buttonId = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            if (buttonId == null) {
                missingField(reader, "buttonId")
            }
            onButton = OnButton(buttonId)
        }

        val check4 = possibleTypes("UrlButtonTemplate").evaluate(`__fragmentTypeNames`, __typename, `__possibleTypes`, null)
        var onUrlButtonTemplate: OnUrlButtonTemplate? = null

        if (check4) {
            reader.rewind()
            var message: kotlin.String? = null
            var caption: kotlin.String? = null
            var url: kotlin.String? = null
            while (true) {
                // Cases 0, 1 and 2 follow the order of MessageCaptionUrlFields.fieldNames:
                // message, caption, url.
                when (reader.selectName(MessageCaptionUrlFields.fieldNames)) {
                    0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> caption = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // All three fields of this shape are required. Any one of them that is absent fails
            // the parse.
            if (message == null) {
                missingField(reader, "message")
            }

            if (caption == null) {
                missingField(reader, "caption")
            }

            if (url == null) {
                missingField(reader, "url")
            }
            onUrlButtonTemplate = OnUrlButtonTemplate(message, caption, url)
        }

        val check5 = possibleTypes("CallButtonTemplate").evaluate(`__fragmentTypeNames`, __typename, `__possibleTypes`, null)
        var onCallButtonTemplate: OnCallButtonTemplate? = null

        if (check5) {
            reader.rewind()
            var message: kotlin.String? = null
            var caption: kotlin.String? = null
            var phoneNumber: kotlin.String? = null
            while (true) {
                // This has the same layout as the URL template, except that index 2 is
                // phoneNumber, taken from MessageCaptionPhoneFields.
                when (reader.selectName(MessageCaptionPhoneFields.fieldNames)) {
                    0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> caption = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> phoneNumber = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            if (message == null) {
                missingField(reader, "message")
            }

            if (caption == null) {
                missingField(reader, "caption")
            }

            if (phoneNumber == null) {
                missingField(reader, "phoneNumber")
            }
            onCallButtonTemplate = OnCallButtonTemplate(message, caption, phoneNumber)
        }

        val check6 = possibleTypes("QuickButtonsTemplate").evaluate(`__fragmentTypeNames`, __typename, `__possibleTypes`, null)
        // The local's type is QuickButtonsTemplate, without the On prefix that most other shapes
        // use. The pairing with the type condition has to be kept by hand.
        var onQuickButtonsTemplate: QuickButtonsTemplate? = null

        if (check6) {
            reader.rewind()
            var message: kotlin.String? = null
            var buttons: List<OnActionButtonDefault>? = null
            while (true) {
                when (reader.selectName(MessageButtonsFieldsAlt.fieldNames)) {
                    0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                    // list() requires a JSON array. Each element is read through obj(false), which
                    // is unbuffered, unlike the obj(true) lists in the persistent, image and video
                    // branches.
                    1 -> buttons = OnActionButtonDefaultAdapter.obj(false)
                        .list()
                        .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            if (message == null) {
                missingField(reader, "message")
            }

            // An empty JSON array gives an empty list, which passes this check. Only an absent
            // field fails.
            if (buttons == null) {
                missingField(reader, "buttons")
            }
            onQuickButtonsTemplate = QuickButtonsTemplate(message, buttons)
        }

        val check7 = possibleTypes("PersistentButtonsTemplate").evaluate(`__fragmentTypeNames`, __typename, `__possibleTypes`, null)
        var onPersistentButtonsTemplate: PersistentButtonsTemplate? = null

        if (check7) {
            reader.rewind()
            var message: kotlin.String? = null
            var buttons: List<Button1>? = null
            while (true) {
                when (reader.selectName(MessageButtonsFields.fieldNames)) {
                    0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                    // obj(true) buffers each element before ActionButtonsAdapter reads it, which
                    // lets that adapter rewind inside the element.
                    1 -> buttons = ActionButtonsAdapter.obj(true)
                        .list()
                        .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            if (message == null) {
                missingField(reader, "message")
            }

            if (buttons == null) {
                missingField(reader, "buttons")
            }
            onPersistentButtonsTemplate = PersistentButtonsTemplate(message, buttons)
        }

        val check8 = possibleTypes("ImageTemplate").evaluate(`__fragmentTypeNames`, __typename, `__possibleTypes`, null)
        var onImageTemplate: OnImageTemplate? = null

        if (check8) {
            reader.rewind()
            var url: kotlin.String? = null
            var buttons: List<Button2>? = null
            var dimensions: ImageSize? = null
            while (true) {
                // The case numbers follow UrlDimensionsButtonsFields, which puts dimensions before
                // buttons. The order of the local declarations above does not matter.
                when (reader.selectName(UrlDimensionsButtonsFields.fieldNames)) {
                    0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                    // This shape's dimensions is optional in the same way as the file shape's. It
                    // uses ImageDimensionsAdapter, producing ImageSize.
                    1 -> dimensions = ImageDimensionsAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
                    2 -> buttons = ActionButtonsAdapterTwo.obj(true)
                        .list()
                        .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // url and buttons are required here, and dimensions is not checked.
            if (url == null) {
                missingField(reader, "url")
            }

            if (buttons == null) {
                missingField(reader, "buttons")
            }
            onImageTemplate = OnImageTemplate(url, dimensions, buttons)
        }

        val check9 = possibleTypes("CarouselTemplate").evaluate(`__fragmentTypeNames`, __typename, `__possibleTypes`, null)
        var onCarouselTemplate: CarouselTemplate? = null

        if (check9) {
            reader.rewind()
            var ratio: CarouselRatio? = null
            var elements: List<Element>? = null
            while (true) {
                when (reader.selectName(RatioElementsFields.fieldNames)) {
                    // Uses the same fallback as fileType: a string that matches no entry becomes
                    // CarouselRatio.UNKNOWN__.
                    0 -> ratio = reader.nextString()!!.let {
                        CarouselRatio.entries.find { it1 -> it1.rawValue == it } ?: CarouselRatio.UNKNOWN__
                    }
                    // Each element is an unbuffered object read by CardAdapter, and the list gives
                    // elements.
                    1 -> elements = CardAdapter.obj(false)
                        .list()
                        .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            if (ratio == null) {
                missingField(reader, "ratio")
            }

            if (elements == null) {
                missingField(reader, "elements")
            }
            onCarouselTemplate = CarouselTemplate(ratio, elements)
        }

        val check10 = possibleTypes("TypingOn").evaluate(`__fragmentTypeNames`, __typename, `__possibleTypes`, null)
        var onTypingOn: TypingOnTemplate? = null

        if (check10) {
            reader.rewind()
            var placeholder: kotlin.Boolean? = null
            while (true) {
                when (reader.selectName(PlaceholderFields.fieldNames)) {
                    // A JSON false is a real value and passes the null check below. Only an absent
                    // field leaves placeholder null.
                    0 -> placeholder = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            if (placeholder == null) {
                missingField(reader, "placeholder")
            }
            onTypingOn = TypingOnTemplate(placeholder)
        }

        // "LocationTemplate" yields OnLocationTemplate with only a message. "Location" below yields
        // LocationTemplate with coordinates. The names differ from the type conditions, so the
        // pairing has to be kept by hand.
        val check11 = possibleTypes("LocationTemplate").evaluate(`__fragmentTypeNames`, __typename, `__possibleTypes`, null)
        var onLocationTemplate: OnLocationTemplate? = null

        if (check11) {
            reader.rewind()
            var message: kotlin.String? = null
            while (true) {
                when (reader.selectName(MessageFields.fieldNames)) {
                    0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            if (message == null) {
                missingField(reader, "message")
            }
            onLocationTemplate = OnLocationTemplate(message)
        }

        val check12 = possibleTypes("Location").evaluate(`__fragmentTypeNames`, __typename, `__possibleTypes`, null)
        var onLocation: LocationTemplate? = null

        if (check12) {
            reader.rewind()
            // Both coordinates are read as Double and both are required.
            var latitude: kotlin.Double? = null
            var longitude: kotlin.Double? = null

            while (true) {
                when (reader.selectName(LocationFields.fieldNames)) {
                    0 -> latitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
                    1 -> longitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            if (latitude == null) {
                missingField(reader, "latitude")
            }

            if (longitude == null) {
                missingField(reader, "longitude")
            }
            onLocation = LocationTemplate(latitude, longitude)
        }

        val check13 = possibleTypes("VideoTemplate").evaluate(`__fragmentTypeNames`, __typename, `__possibleTypes`, null)
        var onVideoTemplate: VideoTemplate? = null

        if (check13) {
            reader.rewind()
            var url: kotlin.String? = null
            var buttons: List<Button4>? = null
            while (true) {
                when (reader.selectName(UrlButtonsFields.fieldNames)) {
                    0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Buffered elements again, read by ActionButtonAdapter, which is a different
                    // adapter from the ones in the persistent and image branches.
                    1 -> buttons = ActionButtonAdapter.obj(true)
                        .list()
                        .fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            if (url == null) {
                missingField(reader, "url")
            }

            if (buttons == null) {
                missingField(reader, "buttons")
            }
            onVideoTemplate = VideoTemplate(url, buttons)
        }

        val check14 = possibleTypes("AudioTemplate").evaluate(`__fragmentTypeNames`, __typename, `__possibleTypes`, null)
        var onAudioTemplate: OnAudioTemplate? = null

        if (check14) {
            reader.rewind()
            var url: kotlin.String? = null
            while (true) {
                // UrlOnlyFields.fieldNames must hold url at index 0.
                when (reader.selectName(UrlOnlyFields.fieldNames)) {
                    0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            if (url == null) {
                missingField(reader, "url")
            }
            onAudioTemplate = OnAudioTemplate(url)
        }

        val check15 = possibleTypes("Announcement").evaluate(`__fragmentTypeNames`, __typename, `__possibleTypes`, null)
        var onAnnouncement: OnAnnouncement? = null

        if (check15) {
            reader.rewind()
            var text: kotlin.String? = null
            var visibility: Visibility? = null
            while (true) {
                when (reader.selectName(TextVisibilityFields.fieldNames)) {
                    0 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Uses the same fallback as the other enums: an unlisted string becomes
                    // Visibility.UNKNOWN__.
                    1 -> visibility = reader.nextString()!!.let {
                        Visibility.entries.find { it1 -> it1.rawValue == it } ?: Visibility.UNKNOWN__
                    }
                    else -> break
                }
            }

            if (text == null) {
                missingField(reader, "text")
            }

            if (visibility == null) {
                missingField(reader, "visibility")
            }
            onAnnouncement = OnAnnouncement(text, visibility)
        }

        // Positional arguments, so this order must match Payload's constructor. When __typename
        // matches none of the fifteen names, every shape argument is null.
        return Payload(
            __typename, onText, onFile, onButton, onUrlButtonTemplate,
            onCallButtonTemplate, onQuickButtonsTemplate, onPersistentButtonsTemplate, onImageTemplate, onCarouselTemplate,
            onTypingOn, onLocationTemplate, onLocation, onVideoTemplate, onAudioTemplate, onAnnouncement
        )
    }

    /**
     * Writes the fields of every non-null shape, in the same order fromJson tests them. Enums are
     * written as their rawValue, and nested values use the same adapter wrappers as the read side,
     * so the output has the shape fromJson reads.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Payload) {
        // Always written, and written first. fromJson throws when __typename is absent, so writing
        // it every time keeps the one field every read needs.
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.`__typename`)

        val onText = value.onText
        if(onText != null) {
            writer.name("value")
            StringAdapter.toJson(writer, customScalarAdapters, onText.value)
        }

        val onFile = value.onFile
        if (onFile != null) {
            writer.name("fileId")
            StringAdapter.toJson(writer, customScalarAdapters, onFile.fileId)
            writer.name("url")
            StringAdapter.toJson(writer, customScalarAdapters, onFile.url)
            writer.name("fileType")
            // Written as the rawValue string that fromJson's lookup matches. An UNKNOWN__ entry
            // writes its own rawValue, not the string that was originally read.
            writer.value(onFile.fileType.rawValue)
            writer.name("dimensions")
            // nullable() writes JSON null when dimensions is null, so the name written just before
            // always gets a value.
            FileDimensionsAdapter.obj(false).nullable()
                .toJson(writer, customScalarAdapters, onFile.dimensions)
        }
        val onButton = value.onButton
        if (onButton != null) {
            writer.name("buttonId")
            StringAdapter.toJson(writer, customScalarAdapters, onButton.buttonId)
        }

        val onUrlButtonTemplate = value.onUrlButtonTemplate
        if (onUrlButtonTemplate != null) {
            // Several shapes write names such as message and url, so each name appears once in the
            // object only when one shape is non-null. fromJson fills at most one shape, since
            // every check tests a different single name.
            writer.name("message")
            StringAdapter.toJson(writer, customScalarAdapters, onUrlButtonTemplate.message)
            writer.name("caption")
            StringAdapter.toJson(writer, customScalarAdapters, onUrlButtonTemplate.caption)
            writer.name("url")
            StringAdapter.toJson(writer, customScalarAdapters, onUrlButtonTemplate.url)
        }

        val onCallButtonTemplate = value.onCallButtonTemplate
        if (onCallButtonTemplate != null) {
            writer.name("message")
            StringAdapter.toJson(writer, customScalarAdapters, onCallButtonTemplate.message)
            writer.name("caption")
            StringAdapter.toJson(writer, customScalarAdapters, onCallButtonTemplate.caption)
            writer.name("phoneNumber")
            StringAdapter.toJson(writer, customScalarAdapters, onCallButtonTemplate.phoneNumber)
        }

        val onQuickButtonsTemplate = value.onQuickButtonsTemplate
        if (onQuickButtonsTemplate != null) {
            writer.name("message")
            StringAdapter.toJson(writer, customScalarAdapters, onQuickButtonsTemplate.message)
            writer.name("buttons")
            // Uses the same obj(false) wrapping as the read side, so each button is written as a
            // plain nested object.
            OnActionButtonDefaultAdapter.obj(false)
                .list()
                .toJson(writer, customScalarAdapters, onQuickButtonsTemplate.buttons)
        }

        val onPersistentButtonsTemplate = value.onPersistentButtonsTemplate
        if (onPersistentButtonsTemplate != null) {
            writer.name("message")
            StringAdapter.toJson(writer, customScalarAdapters, onPersistentButtonsTemplate.message)
            writer.name("buttons")
            // obj(true) here matches the buffered read of the same list in fromJson.
            ActionButtonsAdapter.obj(true)
                .list()
                .toJson(writer, customScalarAdapters, onPersistentButtonsTemplate.buttons)
        }

        val onImageTemplate = value.onImageTemplate
        if (onImageTemplate != null) {
            writer.name("url")
            StringAdapter.toJson(writer, customScalarAdapters, onImageTemplate.url)
            writer.name("dimensions")
            // A null dimensions is written as JSON null, which fromJson's nullable reader turns
            // back into null.
            ImageDimensionsAdapter.obj(false).nullable()
                .toJson(writer, customScalarAdapters, onImageTemplate.dimensions)
            writer.name("buttons")
            ActionButtonsAdapterTwo.obj(true)
                .list()
                .toJson(writer, customScalarAdapters, onImageTemplate.buttons)
        }

        val onCarouselTemplate = value.onCarouselTemplate
        if (onCarouselTemplate != null) {
            writer.name("ratio")
            // Written as rawValue, the form the ratio lookup in fromJson matches.
            writer.value(onCarouselTemplate.ratio.rawValue)
            writer.name("elements")
            CardAdapter.obj(false)
                .list()
                .toJson(writer, customScalarAdapters, onCarouselTemplate.elements)
        }

        val onTypingOn = value.onTypingOn
        if(onTypingOn != null) {
            writer.name("placeholder")
            // Both true and false are written. fromJson treats only a missing field as absent.
            BooleanAdapter.toJson(writer, customScalarAdapters, onTypingOn.placeholder)
        }

        val onLocationTemplate = value.onLocationTemplate
        if (onLocationTemplate != null) {
            writer.name("message")
            StringAdapter.toJson(writer, customScalarAdapters, onLocationTemplate.message)
        }
        val onLocation = value.onLocation
        if (onLocation != null) {
            writer.name("latitude")
            // The coordinates are written as JSON numbers, in the order latitude then longitude.
            DoubleAdapter.toJson(writer, customScalarAdapters, onLocation.latitude)
            writer.name("longitude")
            DoubleAdapter.toJson(writer, customScalarAdapters, onLocation.longitude)
        }

        val onVideoTemplate = value.onVideoTemplate
        if (onVideoTemplate != null) {
            writer.name("url")
            StringAdapter.toJson(writer, customScalarAdapters, onVideoTemplate.url)
            writer.name("buttons")
            ActionButtonAdapter.obj(true)
                .list()
                .toJson(writer, customScalarAdapters, onVideoTemplate.buttons)
        }

        val onAudioTemplate = value.onAudioTemplate
        if(onAudioTemplate != null) {
            writer.name("url")
            StringAdapter.toJson(writer, customScalarAdapters, onAudioTemplate.url)
        }

        val onAnnouncement = value.onAnnouncement
        if(onAnnouncement != null) {
            writer.name("text")
            StringAdapter.toJson(writer, customScalarAdapters, onAnnouncement.text)
            writer.name("visibility")
            // Written as rawValue. An UNKNOWN__ visibility writes that entry's own rawValue.
            writer.value(onAnnouncement.visibility.rawValue)
        }
    }
}
