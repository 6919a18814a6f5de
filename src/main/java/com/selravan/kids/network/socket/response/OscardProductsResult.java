/*
 * A list of nested Product entries: productpayid is what later picture requests send, and paid
 * decides whether a picture download succeeds, as the socket test checks before and after payment.
 */
package com.selravan.kids.network.socket.response;

import com.selravan.kids.network.BasicResult;

import java.util.List;

/**
 * Reply to "productpayquery": the picture products on sale, each paid or not.
 */
public class OscardProductsResult extends BasicResult {
	public List<Product> products;

	public static class Product {
		public String productpayid;
		public String name;
		public String price;
		public boolean paid;
	}
}
