package com.selravan.kids.network.socket.response;

/**
 * Reply to a third-party sign-in or binding: the same keys as a login.
 */
public class LoginOtherResult extends LoginResult {
}
