/*
 * Runs one file action for a chat file id, chosen by kind: download, download-or-open, retry, or
 * marking the file as waiting to download.
 */
package app.chat

import android.net.Uri
import channels.ChannelUtils
import app.chat.message.DownloadStatus

internal class ChatCoroutine(val owner : ChatViewModel2, val arg: String, kind: Int) {
    val kind: Int
    init{
        this.kind = kind;
    }
   suspend fun run() {

       when(kind){
          0 -> {owner.fileDownloader.download(arg)}
           1 -> {
               // Without the permission, the request is parked in pendingFileAction and a
               // permission request is signalled; nothing is read or downloaded.
               if (!owner.permissions.checker.isGranted()) {
                   owner.pendingFileAction = DownloadOrOpenFile(arg)
                   ChannelUtils.signal(owner.permissionRequests)
                   return
               }

                       val msg = owner.repository.getFile(arg)
                       val f = msg?.localFile
                       val g = msg?.status

                       // A file still marked TO_DOWNLOAD is fetched; an existing local file opens
                       // a preview only if the content resolver reports a type for its URI, and
                       // otherwise it is downloaded again.
                       if (g == DownloadStatus.TO_DOWNLOAD) {
                           owner.downloadFile(arg)
                       } else if (f != null) {
                           val resolver = owner.fileResolver.appContext.context.contentResolver
                           if (resolver.getType(Uri.parse(f.uri)) != null) {
                               val type = msg!!.type.mimeType
                               owner.events.post(FilePreviewApp(f, type))
                           } else {
                               owner.downloadFile(arg)
                           }
                       } else {
                           owner.downloadFile(arg)
                       }
           }

        2 -> {
            owner.repository.retryFile(arg)
        } else -> {owner.repository.updateStatus(DownloadStatus.TO_DOWNLOAD,arg)}

       }
   }

}
