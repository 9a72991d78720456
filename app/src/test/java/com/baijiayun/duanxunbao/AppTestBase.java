/*
 * Starts one HTTP server on a free port when the class loads, before Spring builds the context. It
 * then points each discovery-client service URI and the pay and app.bjy domains at that server
 * through dynamic properties. Subclasses script the server's answers and read back the requests it
 * recorded. The property suppliers are read at context start, so the port must already exist by
 * then, which the static initializer ensures.
 */
package com.baijiayun.duanxunbao;

import java.io.IOException;
import java.io.UncheckedIOException;

import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

import stubs.StubHttpServer;

/**
 * Boots the real Application, on a free port, once for all its subclasses, with every peer server played by one
 * HTTP stand-in.
 */
@SpringBootTest(classes = Application.class, webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
public abstract class AppTestBase {

    /**
     * Initialised at class load and shared by every subclass and test, so state set by one test
     * persists until someone clears it.
     */
    protected static final StubHttpServer PEER = startPeer();

    private static StubHttpServer startPeer() {
        try {
            // Port 0 lets the OS pick any free port. The checked IOException is rethrown unchecked
            // because a static field initializer cannot throw it.
            return StubHttpServer.start(0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    protected static String peerUrl() {
        return "http://127.0.0.1:" + PEER.getPort();
    }

    @DynamicPropertySource
    static void peers(DynamicPropertyRegistry registry) {
        for (String service : new String[]{"customer-service", "permission-service", "wework-sdk-service"}) {
            registry.add("spring.cloud.discovery.client.simple.instances." + service + "[0].uri", AppTestBase::peerUrl);
        }
        registry.add("pay.domain", AppTestBase::peerUrl);
        // The two app.bjy URLs end in a slash, while pay.domain and the discovery URIs do not.
        registry.add("app.bjy.domain", () -> peerUrl() + "/");
        registry.add("app.bjy.apiDomain", () -> peerUrl() + "/");
        registry.add("app.bjy.appKey", () -> "dxb-app");
        registry.add("app.bjy.appSecret", () -> "dxb-secret");
        registry.add("app.bjy.salt", () -> "dxb-salt");
        registry.add("app.bjy.prefix", () -> "Bearer ");
    }
}
