/*
 * Tests that the wrapper runs each call on the mocked provider with the plugin's class loader as
 * the thread's context loader. It also checks that the caller's loader is restored afterwards,
 * even when the call fails. Failures are passed on in the form each wrapper method declares.
 */
package org.lordelio.server.common.service.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyMap;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.lordelio.exception.WsException;
import org.lordelio.server.api.service.config.ConfigurationProvider;

class ConfigurationProviderWrapperTest {

    @SuppressWarnings("unchecked")
    private final ConfigurationProvider<Object> provider = mock(ConfigurationProvider.class);
    /**
     * An empty URLClassLoader serves only as a loader distinct from the caller's, so identity
     * checks can tell which loader was current.
     */
    private final ClassLoader pluginLoader = new URLClassLoader(new URL[0]);
    private final ConfigurationProviderWrapper<Object> wrapper = new ConfigurationProviderWrapper<>(provider, pluginLoader);
    private final List<ClassLoader> seen = new ArrayList<>();

    @Test
    void runsEachCallWithTheGivenContextClassLoader() throws Exception {
        ClassLoader callers = Thread.currentThread().getContextClassLoader();
        // Each stubbed answer records the context loader that is current while the provider runs,
        // which is the loader the wrapper must switch.
        when(provider.getPaths()).thenAnswer(inv -> {
            seen.add(Thread.currentThread().getContextClassLoader());
            return List.of("/app");
        });
        when(provider.toConfig(eq("/app"), anyMap())).thenAnswer(inv -> {
            seen.add(Thread.currentThread().getContextClassLoader());
            return "config";
        });

        assertEquals(List.of("/app"), wrapper.getPaths());
        assertEquals("config", wrapper.toConfig("/app", Map.of()));
        // There is one entry per delegated call, getPaths and then toConfig, and both entries are
        // the plugin loader.
        assertEquals(List.of(pluginLoader, pluginLoader), seen);
        assertSame(callers, Thread.currentThread().getContextClassLoader());
    }

    @Test
    void failuresAreWrappedAsEachMethodDeclaresAndTheLoaderIsRestored() throws Exception {
        ClassLoader callers = Thread.currentThread().getContextClassLoader();
        IllegalStateException failure = new IllegalStateException("broken");
        WsException wsFailure = new WsException("bad config");
        when(provider.getConfiguration("/app")).thenThrow(failure);
        when(provider.describeConfiguration(eq("/app"), any(), any(), any(), any())).thenThrow(wsFailure);
        when(provider.toConfig(eq("/app"), any())).thenThrow(wsFailure);

        // An unchecked failure from getConfiguration comes out as a RuntimeException whose cause
        // is the original exception.
        RuntimeException wrapped = assertThrows(RuntimeException.class, () -> wrapper.getConfiguration("/app"));
        assertSame(failure, wrapped.getCause());
        // describeConfiguration wraps the provider's WsException in a new WsException, while
        // toConfig below rethrows the same instance unchanged.
        WsException described = assertThrows(WsException.class, () -> wrapper.describeConfiguration("/app", null, null, null, Object.class));
        assertSame(wsFailure, described.getCause());
        assertSame(wsFailure, assertThrows(WsException.class, () -> wrapper.toConfig("/app", null)));
        // After three failing calls the caller's loader is current again, so the switch is undone
        // on the exceptional path as well.
        assertSame(callers, Thread.currentThread().getContextClassLoader());
    }

}
