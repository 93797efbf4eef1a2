package app.conversation

import app.checkers.PermissionsChecker

/**
 * Only exposes the PermissionsChecker it was given, with no added logic.
 */
class PermissionsCheckerHolder(val permissionsChecker: PermissionsChecker)
