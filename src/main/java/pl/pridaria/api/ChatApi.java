/*
 * Declares one Retrofit GET that fetches chat web-view data as a suspending call, authenticated by
 * the loginkey header.
 */
package pl.pridaria.api;

import retrofit2.Response;

import retrofit2.http.GET;
import retrofit2.http.Header;

import pl.pridaria.api.model.ChatWebView;

import kotlin.coroutines.Continuation;

public interface ChatApi {
   @GET("api/chat/webview")
   Object chatControllerGetChatWebView(@Header("loginkey") String loginKey, Continuation<? super Response<ChatWebView>> $completion);
}
