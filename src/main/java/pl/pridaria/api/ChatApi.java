package pl.pridaria.api;

import ii.r0_2;

import annotations.f_2;
import annotations.i_2;

import pl.pridaria.api.model.ChatWebView;

import wf.c_2;

/**
 * Takes only the login key; no service uid is part of this path.
 */
public interface ChatApi {
   @f_2("api/chat/webview")
   Object chatControllerGetChatWebView(@i_2("loginkey") String loginKey, c_2<? super r0_2<ChatWebView>> $completion);
}
