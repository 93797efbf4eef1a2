/*
 * Exposes a PermissionsChecker through a read-only property, adding no behaviour.
 */
package app.conversation

import app.network.PermissionsChecker

class PermissionsCheckerHolder(val permissionsChecker: PermissionsChecker)
