/*
 * Exposes an AuthenticatedApolloFactory through the read-only widgetConfigRepository property.
 */
package app.conversation

import app.coroutine.AuthenticatedApolloFactory

class WidgetConfigHolder(val widgetConfigRepository: AuthenticatedApolloFactory)
