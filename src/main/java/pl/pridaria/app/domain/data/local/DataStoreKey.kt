/*
 * Lists the preference keys that DataStoreManager reads and writes as a closed set of objects, so
 * only these names can reach storage.
 */
package pl.pridaria.app.domain.data.local

/**
 * keyName is the literal preference key, so renaming it leaves values already saved under the old
 * name unread.
 */
sealed class DataStoreKey(val keyName: String) {
    object LoginData : DataStoreKey("LoginData")
    object RecentlyReturnedPersistentStore : DataStoreKey("RecentlyReturnedPersistentStore")
    object ShowLocationDialogOnStart : DataStoreKey("ShowLocationDialogOnStart")
    object ShowOnboarding : DataStoreKey("ShowOnboarding")
    object ShowNotificationPermissionOnStart : DataStoreKey("ShowNotificationPermissionOnStart")
    object LastReadInboxEntryDate : DataStoreKey("LastReadInboxEntryDate")
    object PushToken : DataStoreKey("PushToken")

    object IsFirstAppLaunch : DataStoreKey("IsFirstAppLaunch")
}
