/*
 * Runs the socket client command by command against the stub, grouped by area: account, watches,
 * heart rate, picture products, blackboard data and errors. done sends one request and fails the
 * test unless the reply code is 0. The caller's variable or an explicit type argument picks the
 * result type. Tests that expect a failure call client.send directly and check the code
 * themselves.
 */
package com.selravan.kids.network.socket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.selravan.kids.AppTest;
import com.selravan.kids.bmsw.R;
import com.selravan.kids.network.BasicResult;
import com.selravan.kids.network.socket.request.*;
import com.selravan.kids.network.socket.response.*;

import org.junit.Test;

import java.time.LocalDate;

/**
 * Each group of socket calls through the app's client against the stand-in.
 */
public class SocketCallsTest extends AppTest {
	/**
	 * Taken from the application when the test object is made; every call in a test goes through
	 * this one client.
	 */
	private final SocketClient client = app().socket;

	private <T extends BasicResult> T done(BasicParams params) {
		T result = client.send(params);
		// The reply's msg is the assertion text, so a failing call shows the stub's own reason.
		assertEquals(result.msg, 0, result.code);
		return result;
	}

	@Test
	public void account() {
		done(new RegisterParams("jo", "secret", "1234", "86"));
		done(new GetValidCodeParams("jo", "86"));
		done(new GetValidCodeForResetParams("jo", "86"));
		done(new ForgetPassParams("jo", "86"));
		done(new ResetPwdParams("jo", "secret2", "1234", "86"));
		LoginResult login = done(new LoginParams("jo", "secret2", "86"));
		done(new AuthPhoneParams(login.userkey, login.userid, "13900000000", "860000000000001", 1, "log1"));
		done(new UpdatePushNotificationParams(login.userkey, login.userid, login.userid, 1));

		LoginOtherResult other = done(new LoginOtherParams("Jo", "wx-1", 1));
		// A third-party sign-in creates a separate user from the password login, so its key
		// differs.
		assertNotEquals(login.userkey, other.userkey);
		// loginotherupdate and binduserrelation with the same unnid reach that same third-party
		// user, so the key stays the same.
		assertEquals(other.userkey, this.<LoginOtherResult>done(new LoginOtherUpdateParams("Jo", "wx-1", "1", "86", "139")).userkey);
		assertEquals(other.userkey, this.<LoginOtherResult>done(new BindUserRelationParams("Jo", "wx-1", "1", "86", "jo2", "pw")).userkey);
		assertEquals(other.userid, this.<LoginOtherResult>done(new BindUserRelationSetParams(other.userid, other.userkey, "wx-1", "86", "139", "pw")).userid);
	}

	@Test
	public void watches() {
		LoginResult kim = done(new LoginParams("kim", "secret", "86"));
		LoginResult lee = done(new LoginParams("lee", "secret", "86"));
		String added = this.<AddTerminalResult>done(new AddTerminalParams("860000000000099", "S1", kim.userid, kim.userkey)).terminalid;
		TerminallistResult list = done(new TerminalListParams(kim.userkey, kim.userid));
		// Two watches: the one the stub creates at first sign-in and the one just added, listed in
		// the order they were added.
		assertEquals(2, list.terminals.size());
		assertEquals("860000000000099", list.terminals.get(1).imei);
		// Model S1 has every optional row, powerreset included.
		assertTrue(this.<AllTerminalConfig>done(new GetAllTerminalConfig("S1")).powerreset);

		done(new SaveWhiteListParams(kim.userkey, kim.userid, added, "13900000000", "Mum"));
		// The stub keeps each saved phone as the JSON object that was sent, so this shows the
		// request carried phonename inside it.
		assertEquals("Mum", stub.watch(added).whitelist.get(0).getAsJsonObject().get("phonename").getAsString());

		// Changing the owner here adds the second user as a holder without removing the first, so
		// that user then sees two watches; kicking removes only the second user's access.
		done(new ChangeTerminalOwnerParams(kim.userkey, kim.userid, added, "860000000000099", "lee"));
		assertEquals(2, this.<TerminallistResult>done(new TerminalListParams(lee.userkey, lee.userid)).terminals.size());
		done(new KickTermimalUserParams("lee", kim.userkey, kim.userid, added));
		assertEquals(1, this.<TerminallistResult>done(new TerminalListParams(lee.userkey, lee.userid)).terminals.size());

		QueryChannelConfigResult channel = done(new QueryChannelConfigParams());
		assertTrue(channel.qrurl.endsWith("/qr.png"));
		assertTrue(channel.notice.contains("Bami"));
	}

	@Test
	public void heartRate() {
		String key = signIn("max").userkey;
		String watch = app().terminal.terminalid;
		done(new HeartRateModeUpdateParams(key, watch, "08:00", "20:00", "2", "1"));
		HeartRateModeQueryResult mode = done(new HeartRateModeQueryParams(key, watch));
		// Joins the fields into one string so a single assert checks that all four come back as
		// they were sent.
		assertEquals("08:00-20:00 2 1", mode.btime + "-" + mode.etime + " " + mode.mode + " " + mode.heartrateopen);

		HeartRateActiveResult reading = done(new HeartRateActiveParams(key, app().userid, watch));
		HeartRateQueryResult day = done(new HeartRateQueryParams(key, watch, LocalDate.now().toString()));
		// The new reading is filed under today's date, and this user has no other readings, so it
		// is the first of the day.
		assertEquals(reading.heartrate, day.heartrates.get(0).heartrate);
		// A date with no readings gives an empty list, not an error code.
		assertEquals(0, this.<HeartRateQueryResult>done(new HeartRateQueryParams(key, watch, "2020-01-01")).heartrates.size());
	}

	@Test
	public void pictureProductsStayUnpaidUntilBought() {
		signIn("ned");
		String id = app().userid, key = app().userkey, watch = app().terminal.terminalid;
		OscardProductsResult products = done(new OscardProductsParams(key, id, watch));
		assertFalse(products.products.get(0).paid);
		String product = products.products.get(0).productpayid;
		assertEquals(2, this.<OscardPicturesResult>done(new OscardPicturesParams(key, id, watch, product)).pictures.size());
		assertTrue(this.<GetProductUrlResult>done(new GetProductUrlParams("1")).url.endsWith("/1"));
		assertNotNull(this.<DownloadOscardResult>done(new DownloadOscardParams("1")).url);

		// Downloading before payment must fail with a non-zero code, which done would treat as a
		// test failure.
		assertNotEquals(0, client.send(new OscardPictureDownParams(key, id, watch, product, null)).code);
		stub.setPaid(product);
		assertTrue(this.<OscardProductsResult>done(new OscardProductsParams(key, id, watch)).products.get(0).paid);
		done(new OscardPictureDownParams(key, id, watch, product, "order-1"));
	}

	@Test
	public void blackboard() {
		signIn("oli");
		String id = app().userid, key = app().userkey, watch = app().terminal.terminalid;
		assertNotNull(this.<AiZhiShiVersionResult>done(new CheckAiZhiShiVersionParams(id, key)).version);
		// Writes type 2, count 5 and reward star, then reads them back by the same type.
		done(new SetAiZhiShiBlackboardDataParam(id, key, watch, 2, 5, "star"));
		TerminalAskDataResult ask = done(new GetTerminalAskData(id, key, watch, 2));
		assertEquals("2 5 star", ask.type + " " + ask.currentnum + " " + ask.reward);
	}

	@Test
	public void errorsReachTheCallerWithTheirMessage() {
		// No sign-in comes first, so the key is unknown and the stub answers code 2 with this
		// message.
		BasicResult unknownKey = client.send(new TerminalListParams("no-such-key", "u1"));
		assertNotEquals(0, unknownKey.code);
		assertEquals("unknown userkey", unknownKey.msg);
		String key = signIn("pam").userkey;
		assertNotEquals(0, client.send(new HeartRateModeQueryParams(key, "no-such-watch")).code);
		// An unknown command still gets a reply with a non-zero code instead of an exception.
		assertNotEquals(0, client.send(new BasicParams("nosuchcommand")).code);

		// Nothing listens on port 1 of the server host, so the connection fails; the client
		// reports this as code -1 instead of throwing.
		BasicResult noServer = new SocketClient(app().getString(R.string.server_host), 1).send(new QueryChannelConfigParams());
		assertEquals(-1, noServer.code);
	}
}
