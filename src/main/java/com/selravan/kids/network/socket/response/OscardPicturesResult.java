/*
 * Plain URL strings, one per picture of the asked product; nothing in this class fetches them.
 */
package com.selravan.kids.network.socket.response;

import com.selravan.kids.network.BasicResult;

import java.util.List;

/**
 * Reply to "productpicpayquery": the product's picture URLs.
 */
public class OscardPicturesResult extends BasicResult {
	public List<String> pictures;
}
