/*
 * Holds a __typename string and fifteen nullable variant fields covering text, files, buttons,
 * templates, typing, location and announcements; any of them may be null, so null-check a field
 * before use.
 */
package app.messages

data class Payload(
    val __typename: String,
    val onText: OnText?,
    val onFile: OnFile?,
    val onButton: OnButton?,
    val onUrlButtonTemplate: OnUrlButtonTemplate?,
    val onCallButtonTemplate: OnCallButtonTemplate?,
    val onQuickButtonsTemplate: QuickButtonsTemplate?,
    val onPersistentButtonsTemplate: PersistentButtonsTemplate?,
    val onImageTemplate: OnImageTemplate?,
    val onCarouselTemplate: CarouselTemplate?,
    val onTypingOn: TypingOnTemplate?,
    val onLocationTemplate: OnLocationTemplate?,
    val onLocation: LocationTemplate?,
    val onVideoTemplate: VideoTemplate?,
    val onAudioTemplate: OnAudioTemplate?,
    val onAnnouncement: OnAnnouncement?
)
