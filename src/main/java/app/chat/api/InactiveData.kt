package app.chat.api

import ca.w_2

// Response data of the Inactive mutation.
public data class InactiveData(
  public val inactive: Inactive,
) : w_2 {
  /**
   * Prints the field as inactive, matching the mutation's response field.
   */
  override fun toString(): String = "Data(inactive=" + inactive + ")"
}
