package starcouple;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Stand-in for the game's design server (/starcouple/*.aspx), which can't be had: it keeps the
 * designs in memory. Every answer is 200 text/plain UTF-8, but for a vote on an unknown id (404).
 * A list is records joined by '~', each id^name^stars^d; no designs is an empty body.
 * Run alone with: java stubs/server/starcouple/GameServer.java [port]
 */
public class GameServer {
	static class Design {
		int id;
		String name, email, game, d;
		List<Integer> votes = new ArrayList<>();

		int stars() {
			return (int) Math.round(votes.stream().mapToInt(Integer::intValue).average().orElse(0));
		}
	}

	final List<Design> designs = new ArrayList<>();
	static HttpServer running;

	/** Serves on 127.0.0.1 at this port; false when another server already holds the port. */
	public static synchronized boolean start(int port) throws IOException {
		if (running != null) return true;
		try {
			running = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		} catch (BindException e) {
			return false;
		}
		GameServer server = new GameServer();
		running.createContext("/starcouple/", server::handle);
		running.start();
		return true;
	}

	/** Takes the server down, as when the game finds no server. */
	public static synchronized void stop() {
		if (running != null) running.stop(0);
		running = null;
	}

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 80;
		if (!start(port)) throw new BindException("port " + port + " is taken");
		System.out.println("serving /starcouple/ on 127.0.0.1:" + port);
	}

	static Map<String, String> query(String raw) {
		Map<String, String> q = new HashMap<>();
		if (raw == null) return q;
		for (String pair : raw.split("&")) {
			int eq = pair.indexOf('=');
			String key = eq < 0 ? pair : pair.substring(0, eq);
			q.put(URLDecoder.decode(key, StandardCharsets.UTF_8),
					eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
		}
		return q;
	}

	void handle(HttpExchange ex) throws IOException {
		String page = ex.getRequestURI().getPath().substring("/starcouple/".length());
		Map<String, String> q = query(ex.getRequestURI().getRawQuery());
		String game = q.getOrDefault("game", "");
		int status = 200;
		String body;
		synchronized (designs) {
			switch (page) {
			case "sub.aspx": {
				Design d = new Design();
				d.id = designs.size() + 1;
				d.name = q.getOrDefault("name", "");
				d.email = q.getOrDefault("email", "");
				d.game = game;
				d.d = q.getOrDefault("d", "");
				d.votes.add(Integer.parseInt(q.getOrDefault("rate", "0")));
				designs.add(d);
				body = String.valueOf(d.id);
				break;
			}
			case "record.aspx":
				body = list(ofGame(game), q.get("t"));
				break;
			case "myrecord.aspx":
				body = list(ofGame(game).filter(d -> d.name.equals(q.get("name")) && d.email.equals(q.get("email"))),
						q.get("t"));
				break;
			case "search.aspx": {
				String text = q.getOrDefault("name", "").toLowerCase();
				body = list(ofGame(game).filter(d -> d.name.toLowerCase().contains(text)), "1");
				break;
			}
			case "rate.aspx": {
				Design d = designs.stream().filter(x -> String.valueOf(x.id).equals(q.get("id"))).findFirst().orElse(null);
				if (d == null) {
					status = 404;
					body = "no such design";
				} else {
					d.votes.add(Integer.parseInt(q.getOrDefault("rate", "0")));
					body = d.stars() + "," + d.votes.size();
				}
				break;
			}
			default:
				status = 404;
				body = "no such page";
			}
		}
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", "text/plain; charset=UTF-8");
		ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(bytes);
		}
	}

	Stream<Design> ofGame(String game) {
		return designs.stream().filter(d -> d.game.equals(game));
	}

	/** t=0: most stars first; otherwise newest first. */
	static String list(Stream<Design> designs, String t) {
		Comparator<Design> newest = Comparator.comparingInt((Design d) -> d.id).reversed();
		Comparator<Design> order = "0".equals(t)
				? Comparator.comparingInt(Design::stars).reversed().thenComparing(newest) : newest;
		return designs.sorted(order).map(d -> d.id + "^" + d.name + "^" + d.stars() + "^" + d.d)
				.collect(Collectors.joining("~"));
	}
}
