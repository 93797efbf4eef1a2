/*
 * A plain Button subtype, not a data class, holding a caption and a button id with hand-written
 * equality.
 */
package app.chat.message

public class DefaultButton(
  public override val caption: String,
  public val buttonId: String
) : Button() {
  override fun toString(): String = "Default(caption=$caption, buttonId=$buttonId)"
  /**
   * Combines the hashes as 31 * caption + buttonId, the same two fields equals compares.
   */
  override fun hashCode(): Int = 31 * caption.hashCode() + buttonId.hashCode()
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is DefaultButton) return false
    if (this.caption != other.caption) return false
    if (this.buttonId != other.buttonId) return false
    return true
  }
}
