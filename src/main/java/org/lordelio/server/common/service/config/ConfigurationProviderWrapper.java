/*
 * Wraps another ConfigurationProvider so that every call runs with a fixed class loader installed
 * as the calling thread's context class loader. Each overridden method passes a lambda to
 * runWithContextClassLoader. That method swaps the loader in, calls the delegate, and restores the
 * previous loader in a finally block, so the swap never outlives the call. The methods differ only
 * in how failures leave them: some wrap any exception, and others let the delegate's exception
 * through unchanged.
 */
package org.lordelio.server.common.service.config;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import org.lordelio.config.model.meta.ConfigContext;
import org.lordelio.config.model.meta.MetaObject;
import org.lordelio.exception.WsException;
import org.lordelio.server.api.service.config.ConfigurationProvider;

public class ConfigurationProviderWrapper<T> implements ConfigurationProvider<T> {

    private final ConfigurationProvider<T> delegate;
    /**
     * Loader installed on the thread for the duration of each delegated call; the caller's own
     * loader is put back afterwards.
     */
    private final ClassLoader contextCl;

    public ConfigurationProviderWrapper(ConfigurationProvider<T> p, ClassLoader cl) {
        this.delegate = p;
        this.contextCl = cl;
    }

    @Override
    public List<String> getPaths() {
        // getPaths declares no checked exception, so any failure is wrapped in a new
        // RuntimeException with the original as its cause. This includes a RuntimeException thrown
        // by the delegate. getConfiguration, createDefaultConfiguration and dispose do the same.
        try {
            return runWithContextClassLoader(() -> {
                return delegate.getPaths();
            });
        } catch (Exception ex) {
            throw new RuntimeException("Configuration Provider execution failed", ex);
        }
    }

    @Override
    public Map<String, Object> getConfiguration(String path) {
        try {
            return runWithContextClassLoader(() -> {
                return delegate.getConfiguration(path);
            });
        } catch (Exception ex) {
            throw new RuntimeException("Configuration Provider execution failed", ex);
        }
    }

    @Override
    public void removeConfiguration(String path) throws Exception {
        // The method is declared to throw, so the delegate's exception passes through unwrapped;
        // the lambda returns null only to fit Callable.
        runWithContextClassLoader(() -> {
            delegate.removeConfiguration(path);
            return null;
        });
    }

    @Override
    public Map<String, Object> createDefaultConfiguration(String path) {
        try {
            return runWithContextClassLoader(() -> {
                return delegate.createDefaultConfiguration(path);
            });
        } catch (Exception ex) {
            throw new RuntimeException("Configuration Provider execution failed", ex);
        }
    }

    @Override
    public void dispose() {
        try {
            runWithContextClassLoader(() -> {
                delegate.dispose();
                return null;
            });
        } catch (Exception ex) {
            throw new RuntimeException("Configuration Provider execution failed", ex);
        }
    }

    @Override
    public MetaObject describeConfiguration(String path, Map<String, Object> json, ConfigContext ctx, ClassLoader cl, Class<? extends T> type) throws Exception {
        // Failures here become a WsException, even though the signature would let the original
        // exception through.
        try {
            return runWithContextClassLoader(() -> {
                return delegate.describeConfiguration(path, json, ctx, cl, type);
            });
        } catch (Exception ex) {
            throw new WsException("Configuration Provider execution failed", ex);
        }
    }

    @Override
    public T toConfig(String path, Map<String, Object> json) throws Exception {
        // Exceptions from the delegate propagate unchanged, as in removeConfiguration,
        // validateConfiguration and saveConfiguration.
        return runWithContextClassLoader(() -> {
            return delegate.toConfig(path, json);
        });
    }

    @Override
    public <U extends T> U toConfig(String path, Map<String, Object> json, Class<U> type) throws Exception {
        return runWithContextClassLoader(() -> {
            return delegate.toConfig(path, json, type);
        });
    }

    @Override
    public void validateConfiguration(String path, Map<String, Object> json, Class<? extends T> type) throws Exception {
        runWithContextClassLoader(() -> {
            delegate.validateConfiguration(path, json, type);
            return null;
        });
    }

    @Override
    public void saveConfiguration(String path, Map<String, Object> json, boolean reload) throws Exception {
        runWithContextClassLoader(() -> {
            delegate.saveConfiguration(path, json, reload);
            return null;
        });
    }

    private <S> S runWithContextClassLoader(Callable<S> contextCallback) throws Exception {
        // The loader is saved before the swap so the finally block can restore it even when the
        // callback throws; otherwise later code on this thread would keep resolving through
        // contextCl.
        ClassLoader original = Thread.currentThread().getContextClassLoader();
        try {
            Thread.currentThread().setContextClassLoader(contextCl);
            return contextCallback.call();
        } finally {
            Thread.currentThread().setContextClassLoader(original);
        }
    }

}
