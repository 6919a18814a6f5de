package com.selravan.kids.network.socket.response;

/**
 * Reply to "productpaygeturl" when asked to download: the same URL.
 */
public class DownloadOscardResult extends GetProductUrlResult {
}
