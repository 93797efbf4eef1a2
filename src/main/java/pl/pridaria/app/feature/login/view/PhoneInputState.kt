/*
 * Holds a country and a phone number, both reassignable after construction.
 */
package pl.pridaria.app.feature.login.view

import app.tasks.e1_2

class PhoneInputState(
  var country: e1_2,
  var phoneNumber: e1_2
)
