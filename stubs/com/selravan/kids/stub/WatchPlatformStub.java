/*
 * A stand-in for the watch platform server, not the real one: that server commands the watches,
 * signs users in and sells the picture products, so it is not rebuilt here. This plain stand-in
 * answers the app's socket commands (one JSON line in, one out) and its HTTP calls on loopback,
 * from what it was sent, with its state in memory. Sign-in checks no password; every picture
 * product is unpaid unless a test's own call marks it paid. Tests start it in-process; the README
 * says how to start it alone.
 */
package com.selravan.kids.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WatchPlatformStub {
	/** The ports the app's settings point at. */
	public static final int SOCKET_PORT = 18830;
	public static final int HTTP_PORT = 18831;

	private static final Set<String> COMMANDS = Set.of("register", "getvalidcode", "getvalidcodeforreset", "forgetpass",
			"resetpwd", "login", "loginother", "loginotherupdate", "binduserrelation", "binduserrelationset", "authphone",
			"updatepushnotificationforgetui", "getallterminalconfig", "querychannelconfig", "productpaygeturl", "askversion",
			"terminallist", "addterminal", "changeterminalowner", "kickterminaluser", "savewhitelist", "terminalcommand",
			"heartratemodeupdate", "heartratemodequery", "heartrateactive", "heartratequery", "askuserterminal",
			"getaskuserterminal", "productpayquery", "productpicpayquery", "productpicpaydown", "voiceschedulelist",
			"addvoiceschedule");
	/** The optional settings rows of each watch model (cid). */
	private static final Map<String, String> CONFIGS = Map.of(
			"S1", "{alarm:true,volume:true,locationmode:true,checkbill:true,search:true,powerreset:true}",
			"S2", "{alarm:false,volume:true,locationmode:true,checkbill:false,search:true,powerreset:false}");
	private static final Map<String, String[]> PRODUCTS = Map.of("p1", new String[]{"Animals", "6.00"}, "p2", new String[]{"Space", "12.00"});
	private static final Pattern NAME = Pattern.compile("name=\"([^\"]*)\"");

	private final Gson gson = new Gson();
	private final Random random = new Random();
	private final Map<String, User> users = new HashMap<>();
	private final Map<String, Watch> watches = new LinkedHashMap<>();
	private final Map<String, byte[]> files = new ConcurrentHashMap<>();
	private final Set<String> paid = new HashSet<>();
	private int lastId;
	/** The paths asked of the HTTP side, in order. */
	public final List<String> httpPaths = new CopyOnWriteArrayList<>();
	private final String base;
	private final ServerSocket server;
	private final HttpServer http;

	private static class User {
		String userid;
		String userkey;
		final JsonObject profile = new JsonObject();
	}

	public static class Watch {
		final JsonObject info = new JsonObject();
		final Set<String> holders = new HashSet<>();
		/** The last value of each setting the app sent to the watch. */
		public final Map<String, String> settings = new HashMap<>();
		public final JsonArray whitelist = new JsonArray();
		JsonObject heartMode = new JsonObject();
		final Map<String, JsonArray> readings = new HashMap<>();
		final Map<String, JsonObject> asks = new HashMap<>();
		final JsonArray schedules = new JsonArray();
	}

	public static void main(String[] args) throws IOException {
		int socketPort = args.length > 0 ? Integer.parseInt(args[0]) : SOCKET_PORT;
		int httpPort = args.length > 1 ? Integer.parseInt(args[1]) : HTTP_PORT;
		new WatchPlatformStub(socketPort, httpPort);
		System.out.println("Stand-in server on 127.0.0.1: socket " + socketPort + ", HTTP " + httpPort);
	}

	public WatchPlatformStub(int socketPort, int httpPort) throws IOException {
		base = "http://127.0.0.1:" + httpPort;
		server = new ServerSocket(socketPort, 50, InetAddress.getLoopbackAddress());
		http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), httpPort), 0);
		http.createContext("/", this::serve);
		http.start();
		new Thread(this::accept, "stub-socket").start();
	}

	public void stop() throws IOException {
		http.stop(0);
		server.close();
	}

	/** A test's own purchase: the product counts as paid from now on. */
	public synchronized void setPaid(String productpayid) {
		paid.add(productpayid);
	}

	public synchronized Watch watch(String terminalid) {
		return watches.get(terminalid);
	}

	private void accept() {
		while (!server.isClosed()) {
			try {
				Socket socket = server.accept();
				new Thread(() -> talk(socket)).start();
			} catch (IOException e) {
				return;
			}
		}
	}

	private void talk(Socket socket) {
		try (socket) {
			String line = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8)).readLine();
			JsonObject reply = line == null ? error(1, "empty request") : answer(JsonParser.parseString(line).getAsJsonObject());
			socket.getOutputStream().write((gson.toJson(reply) + "\n").getBytes(StandardCharsets.UTF_8));
		} catch (IOException | RuntimeException e) {
			// the client left, or sent no JSON: nothing to answer
		}
	}

	synchronized JsonObject answer(JsonObject q) {
		String cmd = str(q, "cmd");
		if (!COMMANDS.contains(cmd)) {
			return error(1, "unknown command " + cmd);
		}
		switch (cmd) {
			case "register":
			case "getvalidcode":
			case "getvalidcodeforreset":
			case "forgetpass":
			case "resetpwd":
				return ok(new JsonObject());
			case "login":
				return keys(signIn(str(q, "username"), str(q, "username"), str(q, "username")));
			case "loginother":
				return keys(signIn("other:" + str(q, "unnid"), null, str(q, "nickname")));
			case "loginotherupdate":
				return keys(signIn("other:" + str(q, "unnid"), str(q, "phone"), str(q, "nickname")));
			case "binduserrelation":
				return keys(signIn("other:" + str(q, "unnid"), str(q, "username"), str(q, "nickname")));
			case "getallterminalconfig":
				String config = CONFIGS.get(str(q, "cid"));
				return config == null ? error(4, "unknown watch model " + str(q, "cid")) : ok(JsonParser.parseString(config).getAsJsonObject());
			case "querychannelconfig":
				JsonObject channel = with("qrurl", base + "/qr.png");
				channel.addProperty("notice", "Scan the code to follow the " + str(q, "channel") + " official account");
				return ok(channel);
			case "productpaygeturl":
				return ok(with("url", base + "/pay/" + str(q, "producttype")));
			default:
		}
		User user = users.get(str(q, "userkey"));
		if (user == null) {
			return error(2, "unknown userkey");
		}
		switch (cmd) {
			case "authphone":
			case "updatepushnotificationforgetui":
				return ok(new JsonObject());
			case "binduserrelationset":
				user.profile.addProperty("account", str(q, "username"));
				return keys(user);
			case "askversion":
				return ok(with("version", "1.0.0"));
			case "terminallist":
				JsonArray list = new JsonArray();
				watches.values().stream().filter(w -> w.holders.contains(user.userid)).forEach(w -> list.add(w.info));
				return ok(with("terminals", list));
			case "addterminal":
				return ok(with("terminalid", addWatch(user, str(q, "imei"), str(q, "cid"), str(q, "terminalname"), str(q, "mobile"), str(q, "mobile2"))));
			default:
		}
		Watch watch = watches.get(str(q, "terminalid"));
		if (watch == null || !watch.holders.contains(user.userid)) {
			return error(3, "unknown watch " + str(q, "terminalid"));
		}
		String product = str(q, "productpayid");
		switch (cmd) {
			case "changeterminalowner":
			case "kickterminaluser":
				User other = users.get(keyOf(str(q, "username")));
				if (other == null) {
					return error(5, "unknown user " + str(q, "username"));
				}
				if (cmd.equals("changeterminalowner")) {
					watch.holders.add(other.userid);
				} else {
					watch.holders.remove(other.userid);
				}
				return ok(new JsonObject());
			case "savewhitelist":
				watch.whitelist.add(q.get("phone"));
				return ok(new JsonObject());
			case "terminalcommand":
				watch.settings.put(str(q, "command"), str(q, "value"));
				return ok(new JsonObject());
			case "heartratemodeupdate":
				watch.heartMode = new JsonObject();
				for (String field : new String[]{"btime", "etime", "mode", "heartrateopen"}) {
					watch.heartMode.add(field, q.get(field));
				}
				return ok(new JsonObject());
			case "heartratemodequery":
				return ok(watch.heartMode.deepCopy());
			case "heartrateactive":
				JsonObject reading = with("time", LocalTime.now().withNano(0).toString());
				reading.addProperty("heartrate", 60 + random.nextInt(40));
				watch.readings.computeIfAbsent(LocalDate.now().toString(), day -> new JsonArray()).add(reading);
				return ok(reading.deepCopy());
			case "heartratequery":
				return ok(with("heartrates", watch.readings.getOrDefault(str(q, "strdate"), new JsonArray())));
			case "askuserterminal":
				JsonObject ask = with("reward", str(q, "reward"));
				ask.add("type", q.get("type"));
				ask.add("currentnum", q.get("currentnum"));
				watch.asks.put(str(q, "type"), ask);
				return ok(ask.deepCopy());
			case "getaskuserterminal":
				return ok(watch.asks.containsKey(str(q, "type")) ? watch.asks.get(str(q, "type")).deepCopy() : with("type", str(q, "type")));
			case "productpayquery":
				JsonArray products = new JsonArray();
				PRODUCTS.keySet().stream().sorted().forEach(id -> {
					JsonObject item = with("productpayid", id);
					item.addProperty("name", PRODUCTS.get(id)[0]);
					item.addProperty("price", PRODUCTS.get(id)[1]);
					item.addProperty("paid", paid.contains(id));
					products.add(item);
				});
				return ok(with("products", products));
			case "productpicpayquery":
				if (!PRODUCTS.containsKey(product)) {
					return error(6, "unknown product " + product);
				}
				JsonArray pictures = new JsonArray();
				pictures.add(base + "/oscard/" + product + "/1.png");
				pictures.add(base + "/oscard/" + product + "/2.png");
				return ok(with("pictures", pictures));
			case "productpicpaydown":
				return paid.contains(product) ? ok(new JsonObject()) : error(7, "product " + product + " is not paid");
			case "voiceschedulelist":
				return ok(with("schedules", watch.schedules.deepCopy()));
			default: // addvoiceschedule
				JsonObject schedule = with("id", String.valueOf(++lastId));
				schedule.addProperty("content", str(q, "content"));
				schedule.addProperty("datetime", str(q, "datetime"));
				watch.schedules.add(schedule);
				return ok(new JsonObject());
		}
	}

	/** A new name gets a user with a plain profile and one simulated watch. */
	private User signIn(String name, String account, String nickname) {
		User user = users.get(keyOf(name));
		if (user == null) {
			user = new User();
			user.userkey = keyOf(name);
			user.userid = "u" + (name.hashCode() & 0x7fffffff);
			user.profile.addProperty("name", nickname);
			user.profile.addProperty("account", "");
			for (String field : new String[]{"area", "address", "description", "headurl"}) {
				user.profile.addProperty(field, "");
			}
			user.profile.addProperty("sex", 0);
			user.profile.addProperty("age", 8);
			users.put(user.userkey, user);
			int n = lastId + 1;
			addWatch(user, String.format("86000000%07d", n), "S2", nickname + "'s watch", String.format("1380000%04d", n), "");
		}
		if (account != null) {
			user.profile.addProperty("account", account);
		}
		return user;
	}

	private String addWatch(User user, String imei, String cid, String name, String mobile, String mobile2) {
		Watch watch = new Watch();
		String terminalid = "t" + ++lastId;
		watch.info.addProperty("terminalid", terminalid);
		watch.info.addProperty("imei", imei);
		watch.info.addProperty("cid", cid);
		watch.info.addProperty("terminalname", name);
		watch.info.addProperty("mobile", mobile);
		watch.info.addProperty("mobile2", mobile2);
		watch.holders.add(user.userid);
		watches.put(terminalid, watch);
		return terminalid;
	}

	private static String keyOf(String name) {
		return UUID.nameUUIDFromBytes(String.valueOf(name).getBytes(StandardCharsets.UTF_8)).toString();
	}

	private JsonObject keys(User user) {
		JsonObject keys = with("userid", user.userid);
		keys.addProperty("userkey", user.userkey);
		return ok(keys);
	}

	private void serve(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		httpPaths.add(path);
		byte[] body;
		String type = "image/png";
		if (path.equals("/qr.png") || path.startsWith("/oscard/")) {
			try (InputStream qr = getClass().getResourceAsStream("/qr.png")) {
				body = qr.readAllBytes();
			}
		} else if (files.containsKey(path)) {
			body = files.get(path);
		} else {
			type = "application/json";
			body = gson.toJson(answerHttp(path.substring(1), form(exchange))).getBytes(StandardCharsets.UTF_8);
		}
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(200, body.length);
		exchange.getResponseBody().write(body);
		exchange.close();
	}

	private synchronized JsonObject answerHttp(String cmd, Map<String, String> form) {
		User user = users.get(form.get("userkey"));
		if (user == null || !user.userid.equals(form.get("userid"))) {
			return error(2, "unknown userkey");
		}
		if (cmd.equals("getuserinfo")) {
			return ok(user.profile.deepCopy());
		}
		if (!cmd.equals("updateuserinfo")) {
			return error(1, "unknown command " + cmd);
		}
		for (String field : new String[]{"name", "address", "area", "description"}) {
			user.profile.addProperty(field, form.get(field));
		}
		user.profile.addProperty("sex", Integer.parseInt(form.get("sex")));
		user.profile.addProperty("age", Integer.parseInt(form.get("age")));
		if (form.containsKey("file")) {
			String path = "/files/" + ++lastId + "." + form.get("fileextraname");
			files.put(path, form.get("file").getBytes(StandardCharsets.ISO_8859_1));
			user.profile.addProperty("headurl", base + path);
		}
		return ok(new JsonObject());
	}

	/**
	 * The parts of a multipart/form-data body by name, each as ISO-8859-1 text so that a file's
	 * bytes stay as they came; text fields are decoded as UTF-8.
	 */
	private static Map<String, String> form(HttpExchange exchange) throws IOException {
		Map<String, String> form = new HashMap<>();
		String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
		String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
		for (String part : body.split(Pattern.quote("--" + type.substring(type.indexOf("boundary=") + 9)))) {
			int head = part.indexOf("\r\n\r\n");
			Matcher name = NAME.matcher(part);
			if (head > 0 && name.find() && name.start() < head) {
				String value = part.substring(head + 4, part.length() - 2);
				boolean file = part.substring(0, head).contains("filename=");
				form.put(name.group(1), file ? value : new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
			}
		}
		return form;
	}

	private static String str(JsonObject q, String field) {
		JsonElement value = q.get(field);
		return value == null || value.isJsonNull() ? null : value.getAsString();
	}

	private static JsonObject with(String field, Object value) {
		JsonObject object = new JsonObject();
		object.add(field, value instanceof JsonElement ? (JsonElement) value : new Gson().toJsonTree(value));
		return object;
	}

	private static JsonObject ok(JsonObject reply) {
		reply.addProperty("code", 0);
		reply.addProperty("msg", "ok");
		return reply;
	}

	private static JsonObject error(int code, String msg) {
		JsonObject reply = new JsonObject();
		reply.addProperty("code", code);
		reply.addProperty("msg", msg);
		return reply;
	}
}
