/*
 * Tests LordelioEncoder's conversion between JSON text and binary protobuf frames, checked against
 * ProtoMapperLite in both directions. The inner app frame is stored as a bytes field inside the
 * outer browser or server frame. On the binary side it therefore has to be encoded or decoded a
 * second time, while the JSON side shows it as a nested object. Malformed input gives null rather
 * than an exception.
 */
package org.lordelio.server.common.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.lordelio.model.appframe.in.AppFrameMsgIn;
import org.lordelio.model.appframe.out.AppFrameMsgOut;
import org.lordelio.model.browser.in.BrowserToServerFrameMsgIn;
import org.lordelio.model.browser.out.ConnectionInfoMsgOut;
import org.lordelio.model.browser.out.ServerToBrowserFrameMsgOut;
import org.lordelio.model.common.KeyValueMsg;
import org.lordelio.tools.proto.util.ProtoMapperLite;

class LordelioEncoderTest {

    private final ProtoMapperLite protoMapper = new ProtoMapperLite();

    @Test
    void encodesAJsonFrameWithTheAppFrameNestedAsBytes() throws Exception {
        // In the JSON, appFrameMsgIn is a plain nested object; the encoder must turn it into
        // encoded bytes inside the outer frame.
        byte[] binary = LordelioEncoder.encode("{\"handshake\":{\"browserId\":\"b1\",\"locale\":\"en\",\"screenWidth\":1280,\"params\":[{\"key\":\"k\",\"value\":\"v\"}]},"
                + "\"appFrameMsgIn\":{\"instanceId\":\"i1\",\"events\":[{\"key\":\"click\",\"value\":\"10,20\"}]}}");

        BrowserToServerFrameMsgIn frame = protoMapper.decodeProto(binary, BrowserToServerFrameMsgIn.class);
        assertEquals("b1", frame.getHandshake().getBrowserId());
        assertEquals(1280, frame.getHandshake().getScreenWidth());
        assertEquals("v", frame.getHandshake().getParams().get(0).getValue());
        // The bytes held in getAppFrameMsgIn() are decoded a second time to reach the inner
        // fields.
        AppFrameMsgIn appFrame = protoMapper.decodeProto(frame.getAppFrameMsgIn(), AppFrameMsgIn.class);
        assertEquals("i1", appFrame.getInstanceId());
        assertEquals("10,20", appFrame.getEvents().get(0).getValue());
    }

    @Test
    void decodesAServerFrameToJson() throws Exception {
        AppFrameMsgOut appFrame = new AppFrameMsgOut();
        appFrame.setInstanceId("i1");
        appFrame.setEvents(List.of(new KeyValueMsg("title", "Hello")));
        ConnectionInfoMsgOut info = new ConnectionInfoMsgOut();
        info.setServerId("s1");
        info.setSessionPoolId("p1");
        ServerToBrowserFrameMsgOut frame = new ServerToBrowserFrameMsgOut();
        frame.setConnectionInfo(info);
        // The app frame is encoded first and stored as bytes, the same form the encoder expects to
        // expand into nested JSON.
        frame.setAppFrameMsgOut(protoMapper.encodeProto(appFrame));

        // json.at takes JSON Pointer paths, so "/appFrameMsgOut/events/0/value" reads the first
        // event's value.
        JsonNode json = new ObjectMapper().readTree(LordelioEncoder.decode(protoMapper.encodeProto(frame)));

        assertEquals("s1", json.at("/connectionInfo/serverId").asText());
        assertEquals("p1", json.at("/connectionInfo/sessionPoolId").asText());
        assertEquals("i1", json.at("/appFrameMsgOut/instanceId").asText());
        assertEquals("Hello", json.at("/appFrameMsgOut/events/0/value").asText());
    }

    @Test
    void malformedInputGivesNull() {
        // Truncated JSON gives null.
        assertNull(LordelioEncoder.encode("{\"handshake\":"));
        // These hex bytes do not form a valid frame, so decode gives null as well.
        assertNull(LordelioEncoder.decode(LordelioEncoder.hexStringToByteArray("ff11")));
    }

}
