/*
 * Converts messages between JSON text and the binary proto frames exchanged between browser and
 * server. encode parses JSON into a holder, proto-encodes its app frame into bytes, attaches those
 * bytes and the handshake to the outer frame, and encodes that. decode does the reverse for the
 * server-to-browser frame: it decodes the outer frame, then the app frame bytes nested inside it,
 * and writes the result as JSON. Both methods share one static mapper and return null on failure.
 * main runs a stdin loop for trying either direction by hand.
 */
package org.lordelio.server.common.util;

import com.fasterxml.jackson.core.JsonProcessingException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import org.lordelio.model.appframe.in.AppFrameMsgIn;
import org.lordelio.model.appframe.out.AppFrameMsgOut;
import org.lordelio.model.browser.in.BrowserToServerFrameMsgIn;
import org.lordelio.model.browser.out.ConnectionInfoMsgOut;
import org.lordelio.model.browser.out.ServerToBrowserFrameMsgOut;
import org.lordelio.model.common.ConnectionHandshakeMsg;
import org.lordelio.tools.proto.util.ProtoMapper;
import org.lordelio.tools.proto.util.ProtoMapperLite;
import org.lordelio.util.LordelioObjectMapper;

public class LordelioEncoder {

	private static ProtoMapper protoMapper = new ProtoMapperLite();

	public static byte[] encode(String msg) {
		try {
			BrowserToServerFrameMsgInTemp msgObjFromJson = LordelioObjectMapper.get().readValue(msg, BrowserToServerFrameMsgInTemp.class);
			try {
				BrowserToServerFrameMsgIn msgObj = new BrowserToServerFrameMsgIn();
				// The app frame is optional; without it, the outer frame carries only the
				// handshake.
				if (msgObjFromJson.appFrameMsgIn != null) {
					try {
						// The outer frame holds the app frame as bytes, so the app frame is
						// encoded first.
						msgObj.setAppFrameMsgIn(protoMapper.encodeProto(msgObjFromJson.appFrameMsgIn));
					} catch (IOException e) {
						System.err.println("Failed to encode AppFrame to binary format ");
						e.printStackTrace();
						return null;
					}
				}
				msgObj.setHandshake(msgObjFromJson.handshake);
				return protoMapper.encodeProto(msgObj);
			} catch (IOException e) {
				System.err.println("Failed to encode to binary format");
				e.printStackTrace();
				return null;
			}
		} catch (JsonProcessingException e) {
			System.err.println("Failed to decode json string");
			e.printStackTrace();
			return null;
		} catch (RuntimeException e) {
			return null;
		}
	}

	public static String decode(byte[] msg) {
		try {
			ServerToBrowserFrameMsgOut msgout = protoMapper.decodeProto(msg, ServerToBrowserFrameMsgOut.class);
			try {
				ServerToBrowserFrameMsgOutTemp resultObject = new ServerToBrowserFrameMsgOutTemp();
				resultObject.connectionInfo = msgout.getConnectionInfo();
				// The outer frame holds the app frame as raw bytes, so a second decode pass turns
				// it into an object before JSON output.
				resultObject.appFrameMsgOut = protoMapper.decodeProto(msgout.getAppFrameMsgOut(), AppFrameMsgOut.class);
				return LordelioObjectMapper.get().writeValueAsString(resultObject);
			} catch (IOException e) {
				System.err.println("Failed to decode AppFrame proto from byte array:");
				// Dumps the inner bytes that failed to decode as hex, so they can be inspected.
				printByteArray(msgout.getAppFrameMsgOut());
				e.printStackTrace();
				return null;
			}
		} catch (IOException e) {
			System.err.println("Failed to decode ServerToBrowserFrame proto from byte array");
			e.printStackTrace();
			return null;
		} catch (RuntimeException e) {
			return null;
		}
	}

	/**
	 * A JSON-facing shape in which the app frame is a nested object rather than bytes.
	 */
	public static class BrowserToServerFrameMsgInTemp {
		public ConnectionHandshakeMsg handshake;
		public AppFrameMsgIn appFrameMsgIn;
	}

	/**
	 * Mirrors the outgoing frame for JSON output, with the app frame already decoded.
	 */
	public static class ServerToBrowserFrameMsgOutTemp {
		public AppFrameMsgOut appFrameMsgOut;
		public ConnectionInfoMsgOut connectionInfo;
	}

	public static void main(String[] args) {
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(System.in))) {
			// lines starting with '{' are JSON to encode, anything else is hex to decode
			String line = null;
			while ((line = reader.readLine()) != null) {
				if (line.equalsIgnoreCase("exit")) {
					System.exit(0);
				}

				if (line.startsWith("{")) {
					byte[] encoded = LordelioEncoder.encode(line);
					printByteArray(encoded);
				} else if (line.length() % 2 != 0) {
					System.err.println("Hex input needs an even number of digits");
				} else {
					byte[] data = hexStringToByteArray(line);
					String s = LordelioEncoder.decode(data);
					System.out.println("JSON msg: " + s);
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	private static void printByteArray(byte[] bytes) {
		if (bytes != null) {
			StringBuilder sb = new StringBuilder();
			for (byte b : bytes) {
				// Each byte becomes exactly two hex digits; negative bytes print unsigned, so -1
				// becomes "ff".
				sb.append(String.format("%02x", b));
			}
			System.out.println("Binary msg: " + sb.toString());
		}
	}

	public static byte[] hexStringToByteArray(String s) {
		int len = s.length();
		byte[] data = new byte[len / 2];
		for (int i = 0; i < len; i += 2) {
			// Combines the high and low digits of each pair; for example, "1f" gives (1 << 4) + 15
			// = 31.
			data[i / 2] = (byte) ((Character.digit(s.charAt(i), 16) << 4) + Character.digit(s.charAt(i + 1), 16));
		}
		return data;
	}

}
