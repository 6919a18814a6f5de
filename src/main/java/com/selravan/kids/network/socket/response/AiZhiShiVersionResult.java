/*
 * A single version string, kept as text with no parsing here.
 */
package com.selravan.kids.network.socket.response;

import com.selravan.kids.network.BasicResult;

/**
 * Reply to "askversion": the blackboard's current version.
 */
public class AiZhiShiVersionResult extends BasicResult {
	public String version;
}
