/*
 * A single URL field, which DownloadOscardResult inherits so both replies are read the same way.
 */
package com.selravan.kids.network.socket.response;

import com.selravan.kids.network.BasicResult;

/**
 * Reply to "productpaygeturl": the URL for the product type.
 */
public class GetProductUrlResult extends BasicResult {
	public String url;
}
