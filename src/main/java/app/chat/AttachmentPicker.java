/*
 * Chat UI state holding a list of MIME types. equals and hashCode delegate to that list, so two
 * pickers match only when their lists hold equal elements in the same order.
 */
package app.chat;

import java.util.ArrayList;

public final class AttachmentPicker extends ChatUiState {
    public final ArrayList mimeTypes;

    public AttachmentPicker(ArrayList mimeTypes) {
        this.mimeTypes = mimeTypes;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AttachmentPicker)) return false;

        AttachmentPicker that = (AttachmentPicker) other;
        return this.mimeTypes.equals(that.mimeTypes);
    }

    @Override
    public int hashCode() {
        return mimeTypes.hashCode();
    }

    @Override
    public String toString() {
        return "AttachmentPicker(rawMimeTypes=" + mimeTypes + ")";
    }
}
