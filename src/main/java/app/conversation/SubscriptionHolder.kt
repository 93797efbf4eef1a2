/*
 * Exposes a SubscriptionManager through a read-only property, adding no behaviour.
 */
package app.conversation

import app.session.SubscriptionManager

class SubscriptionHolder(val subscriptionManager: SubscriptionManager)
