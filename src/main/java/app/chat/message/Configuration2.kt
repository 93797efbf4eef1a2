/*
 * Holds an instance id, a BaseToken and a chat host string, with hand-written toString, hashCode
 * and equals.
 */
package app.chat.message

import app.auth.BaseToken

public class Configuration2(
  public val instanceId: String,
  public val authenticationType: BaseToken,
  public val chatHost: String
) {
  /**
   * Also prints conversationInitReferral=START and startOnOpen=true, which are fixed text, not
   * properties of this class.
   */
  override fun toString(): String {
    return "Configuration(instanceId=$instanceId, conversationInitReferral=START," +
        " authenticationType=$authenticationType, chatHost=$chatHost, startOnOpen=true)"
  }

  override fun hashCode(): Int {
    var result: Int = instanceId.hashCode()
    // conversationInitReferral is always START
    result = 31 * result + "START".hashCode()
    result = 31 * result + authenticationType.hashCode()
    result = 31 * result + chatHost.hashCode()
    result = 31 * result + true.hashCode()
    return result
  }

  /**
   * Compares only the three stored properties; the START and true terms folded into hashCode are
   * the same for every instance, so equal objects still hash alike.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is Configuration2) return false
    if (this.instanceId != other.instanceId) return false
    if (this.authenticationType != other.authenticationType) return false
    if (this.chatHost != other.chatHost) return false
    return true
  }
}
