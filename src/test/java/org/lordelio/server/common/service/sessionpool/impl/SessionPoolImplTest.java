/*
 * Tests how the session pool handles frames from a server. Each test fills one payload of a frame
 * through handle, which passes it to handleMessage as if SERVER had sent it. The test then checks
 * what the pool did to the mocked process, configuration, startup and connector services. The
 * connector stubs split outgoing frames into broadcasts and direct replies to SERVER, and payloads
 * and last pick one kind of payload out of them. setUp builds a fresh pool per test, captures the
 * change listener it registers, and points the log folder at a temporary directory. tearDown stops
 * the pool and clears the global properties.
 */
package org.lordelio.server.common.service.sessionpool.impl;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyLong;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.ArgumentMatchers.isNull;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.doThrow;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.verifyNoInteractions;
import static org.mockito.Mockito.when;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.zip.ZipInputStream;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.mockito.ArgumentCaptor;
import org.lordelio.config.model.SwingConfig;
import org.lordelio.config.model.meta.MetaObject;
import org.lordelio.model.cluster.in.RegisterInstanceMsgIn;
import org.lordelio.model.cluster.in.RegisterProcessStatusMsgIn;
import org.lordelio.model.cluster.in.SessionPoolFrameMsgIn;
import org.lordelio.model.cluster.out.CreateProcessMsgOut;
import org.lordelio.model.cluster.out.GetLogsMsgOut;
import org.lordelio.model.cluster.out.GetMetaMsgOut;
import org.lordelio.model.cluster.out.KillInstanceMsgOut;
import org.lordelio.model.cluster.out.ProcessStatusRequestMsgOut;
import org.lordelio.model.cluster.out.ResolveConfigMsgOut;
import org.lordelio.model.cluster.out.SaveConfigMsgOut;
import org.lordelio.model.cluster.out.SearchVariablesMsgOut;
import org.lordelio.model.cluster.out.SessionPoolEventMsgOut;
import org.lordelio.model.cluster.out.SessionPoolFrameMsgOut;
import org.lordelio.model.cluster.out.SessionPoolRequestMsgOut;
import org.lordelio.model.cluster.out.UpdateInstanceMsgOut;
import org.lordelio.model.cluster.out.VerboseRequestMsgOut;
import org.lordelio.model.common.DataTransferTarget;
import org.lordelio.model.common.DataTransferType;
import org.lordelio.model.common.GetConfigMsg;
import org.lordelio.model.common.KeyValueMsg;
import org.lordelio.model.common.ManageSessionPoolMsg;
import org.lordelio.model.common.ManageSessionPoolMsg.PowerRequestType;
import org.lordelio.server.common.service.config.ConfigurationChangeEvent;
import org.lordelio.server.common.service.config.ConfigurationChangeListener;
import org.lordelio.server.common.service.config.ConfigurationService;
import org.lordelio.server.common.util.DataStreamingOutput;
import org.lordelio.sessionpool.api.service.sessionpool.InstanceResilience;
import org.lordelio.sessionpool.api.service.sessionpool.SessionPool2ServerConnector;
import org.lordelio.sessionpool.api.service.sessionpool.SessionPoolInfo;
import org.lordelio.sessionpool.api.service.startup.SessionPoolStartupService;
import org.lordelio.sessionpool.api.service.swingprocess.ApplicationStatusListener;
import org.lordelio.sessionpool.api.service.swingprocess.IdleInstanceConfig;
import org.lordelio.sessionpool.api.service.swingprocess.SwingProcess;
import org.lordelio.sessionpool.api.service.swingprocess.SwingProcessService;
import org.lordelio.swingprocess.ProcessPrepareParams;
import org.lordelio.swingprocess.UserLaunchParams;
import org.lordelio.tools.proto.util.DataTransferHandler;
import org.lordelio.util.AppLogger;

class SessionPoolImplTest {

    private static final String SERVER = "http://server1/ctx/";

    @TempDir
    Path dir;

    /**
     * All collaborators are mocks, so an unstubbed call returns null, zero, false or an empty
     * collection. For example, getByInstanceId gives null for an unknown id.
     */
    private final SwingProcessService processService = mock(SwingProcessService.class);
    @SuppressWarnings("unchecked")
    private final ConfigurationService<SwingConfig> configService = mock(ConfigurationService.class);
    private final SessionPoolStartupService startupService = mock(SessionPoolStartupService.class);
    private final SessionPoolInfo poolInfo = mock(SessionPoolInfo.class);
    private final InstanceResilience resilience = mock(InstanceResilience.class);
    private final SessionPool2ServerConnector connector = mock(SessionPool2ServerConnector.class);

    /**
     * Frames the pool sends, kept apart by how they were sent: broadcasts, and replies addressed
     * directly to SERVER.
     */
    private final List<SessionPoolFrameMsgIn> broadcasts = new ArrayList<>();
    private final List<SessionPoolFrameMsgIn> replies = new ArrayList<>();
    private final SwingConfig appConfig = new SwingConfig();
    private SessionPoolImpl pool;
    private ConfigurationChangeListener changeListener;

    @BeforeEach
    void setUp() {
        doAnswer(inv -> broadcasts.add(inv.getArgument(0))).when(connector).sendBroadcast(any());
        // A reply addressed anywhere other than SERVER is not recorded.
        doAnswer(inv -> replies.add(inv.getArgument(0))).when(connector).send(any(), eq(SERVER));
        // Only s1 counts as connected, and the updateServers broadcast echoes this list.
        when(connector.getConnectedServerIds()).thenReturn(List.of("s1"));
        when(poolInfo.getId()).thenReturn("pool1");
        when(configService.getPaths()).thenReturn(List.of("/app"));
        when(configService.getConfiguration("/app", SwingConfig.class)).thenReturn(appConfig);
        // The log tests read the session pool and session log files from this folder. The property
        // is JVM-wide, so tearDown clears it.
        System.setProperty("lordelio.logsDir", dir.toString());

        pool = new SessionPoolImpl(processService, configService, startupService, poolInfo, resilience, connector);
        ArgumentCaptor<ConfigurationChangeListener> listener = ArgumentCaptor.forClass(ConfigurationChangeListener.class);
        // The verify also proves that the constructor registered exactly one change listener. The
        // captured listener lets tests fire configuration changes directly.
        verify(configService).registerChangeListener(listener.capture());
        changeListener = listener.getValue();
    }

    @AfterEach
    void tearDown() {
        // Runs after every test, so the test that stops the pool itself calls stopSessionPool a
        // second time.
        pool.stopSessionPool();
        // These properties are JVM-wide, so clearing them keeps drain, verbose and log-folder
        // state from leaking into the next test.
        for (String property : new String[] { "lordelio.logsDir", "lordelio.sessionPool.drainMode", "lordelio.sessionPool.drainAutoMode", "lordelio.log.verbose" }) {
            System.clearProperty(property);
        }
    }

    /**
     * The consumer sets one payload on an empty frame, and the frame then goes to handleMessage as
     * if it had come from SERVER.
     */
    private void handle(Consumer<SessionPoolFrameMsgOut> payload) {
        SessionPoolFrameMsgOut frame = new SessionPoolFrameMsgOut();
        payload.accept(frame);
        pool.handleMessage(frame, SERVER);
    }

    private static <T> List<T> payloads(List<SessionPoolFrameMsgIn> frames, Function<SessionPoolFrameMsgIn, T> payload) {
        // Maps each frame to the chosen payload and drops frames without it, keeping the order in
        // which frames were sent.
        return frames.stream().map(payload).filter(Objects::nonNull).collect(Collectors.toList());
    }

    private static <T> T last(List<SessionPoolFrameMsgIn> frames, Function<SessionPoolFrameMsgIn, T> payload) {
        List<T> found = payloads(frames, payload);
        // The payload of the latest frame that has one, or null when no such frame was sent.
        return found.isEmpty() ? null : found.get(found.size() - 1);
    }

    /**
     * A mocked process for /app and user anna, also returned by processService for its id. The
     * running flag sets only isRunning, and the status always stays RUNNING.
     */
    private SwingProcess process(String instanceId, boolean running) {
        SwingProcess process = mock(SwingProcess.class);
        when(process.getInstanceId()).thenReturn(instanceId);
        when(process.getPath()).thenReturn("/app");
        when(process.getUserId()).thenReturn("anna");
        when(process.getStatus()).thenReturn(SwingProcess.ProcessStatus.RUNNING);
        when(process.isRunning()).thenReturn(running);
        when(processService.getByInstanceId(instanceId)).thenReturn(process);
        return process;
    }

    private static SessionPoolEventMsgOut event(SessionPoolEventMsgOut.SessionPoolEventType type, KeyValueMsg... data) {
        SessionPoolEventMsgOut event = new SessionPoolEventMsgOut();
        event.setType(type);
        // With no data the list is null rather than empty, which is how the tests send events that
        // carry no data.
        event.setData(data.length == 0 ? null : List.of(data));
        return event;
    }

    private SwingProcess launch(String instanceId) throws Exception {
        SwingProcess process = process(instanceId, true);
        // Any launch returns this process, so the pool registers it under the given id.
        when(processService.launchInstance(any(), any(), any())).thenReturn(process);
        CreateProcessMsgOut create = new CreateProcessMsgOut();
        create.setPathMapping("/app");
        create.setUserId("anna");
        create.setLocale("en");
        create.setScreenWidth(1280);
        create.setUserAttributes(List.of(new KeyValueMsg("department", "sales")));
        create.setParams(List.of(new KeyValueMsg("k", "v")));
        // User attributes and params arrive as lists of key-value pairs, and the assertions expect
        // the launch to receive them as maps.
        handle(f -> f.setCreateProcess(create));
        return process;
    }

    private static ManageSessionPoolMsg power(PowerRequestType type) {
        ManageSessionPoolMsg msg = new ManageSessionPoolMsg();
        msg.setPowerRequestType(type);
        return msg;
    }

    @Test
    void createProcessLaunchesWithTheRequestsValuesAndRegistersTheInstance() throws Exception {
        launch("i1");

        ArgumentCaptor<UserLaunchParams> params = ArgumentCaptor.forClass(UserLaunchParams.class);
        ArgumentCaptor<ProcessPrepareParams> prepare = ArgumentCaptor.forClass(ProcessPrepareParams.class);
        verify(processService).launchInstance(prepare.capture(), params.capture(), eq(appConfig));
        // The expected URL is SERVER, plus the mapping /app without its leading slash, plus
        // /async/app-bin.
        assertEquals("http://server1/ctx/app/async/app-bin", params.getValue().getWebsocketUrl());
        assertEquals("anna", params.getValue().getUserId());
        assertEquals(1280, params.getValue().getScreenWidth());
        assertEquals(Map.of("department", "sales"), params.getValue().getUserAttributes());
        assertEquals(Map.of("k", "v"), params.getValue().getParams());
        // The prepare params carry the pool's own id from SessionPoolInfo, not any value from the
        // request.
        assertEquals("pool1", prepare.getValue().getSessionPoolId());

        // A successful launch is announced by broadcast: the instance registration marked
        // connected, then its RUNNING status.
        RegisterInstanceMsgIn registered = last(broadcasts, SessionPoolFrameMsgIn::getRegisterInstances).getInstances().get(0);
        assertEquals("i1", registered.getInstanceId());
        assertTrue(registered.isConnected());
        assertEquals(RegisterProcessStatusMsgIn.ProcessStatusEnum.RUNNING, last(broadcasts, SessionPoolFrameMsgIn::getRegisterProcessStatuses).get(0).getStatus());
    }

    @Test
    void aFailedLaunchRegistersNothing() throws Exception {
        when(processService.launchInstance(any(), any(), any())).thenThrow(new IllegalStateException("no java"));
        CreateProcessMsgOut create = new CreateProcessMsgOut();
        create.setPathMapping("/app");

        handle(f -> f.setCreateProcess(create));

        // When the launch throws, the failure stays inside the pool and nothing is broadcast.
        assertTrue(broadcasts.isEmpty());
    }

    @Test
    void processListenersReportStatusConnectionAndExit() throws Exception {
        SwingProcess process = launch("i1");
        ArgumentCaptor<ApplicationStatusListener> app = ArgumentCaptor.forClass(ApplicationStatusListener.class);
        ArgumentCaptor<Runnable> exit = ArgumentCaptor.forClass(Runnable.class);
        verify(process).setApplicationStatusListener(app.capture());
        verify(process).setProcessExitListener(exit.capture());
        // Cleared so that last only sees frames caused by the listeners below.
        broadcasts.clear();

        // A disconnect reported by the application re-broadcasts the registration with connected
        // set to false.
        app.getValue().onDisconnected();
        assertFalse(last(broadcasts, SessionPoolFrameMsgIn::getRegisterInstances).getInstances().get(0).isConnected());

        // Process exit broadcasts a close for the id and asks the process service to close the
        // process.
        exit.getValue().run();
        assertEquals("i1", last(broadcasts, SessionPoolFrameMsgIn::getCloseInstance).getInstanceId());
        verify(processService).closeProcess("i1");
        // the closed instance is no longer sent to a server that connects
        handle(f -> f.setEvent(event(SessionPoolEventMsgOut.SessionPoolEventType.connected, new KeyValueMsg("serverId", "s1"))));
        assertTrue(payloads(replies, SessionPoolFrameMsgIn::getRegisterInstances).isEmpty());
    }

    @Test
    void connectedSendsTheInstancesAndStatusesToThatServerAndBroadcastsTheServers() throws Exception {
        SwingProcess process = launch("i1");
        // Without this stub getAll returns an empty list, and the connected event would have no
        // instance to report.
        when(processService.getAll()).thenReturn(List.of(process));
        broadcasts.clear();

        // The connected event names the server. The pool records s1 for the SERVER connection and
        // replies to it alone with instances and statuses, while the server list goes out by
        // broadcast.
        handle(f -> f.setEvent(event(SessionPoolEventMsgOut.SessionPoolEventType.connected, new KeyValueMsg("serverId", "s1"))));

        verify(connector).setConnectionServerId(SERVER, "s1");
        assertEquals("i1", last(replies, SessionPoolFrameMsgIn::getRegisterInstances).getInstances().get(0).getInstanceId());
        assertEquals("i1", last(replies, SessionPoolFrameMsgIn::getRegisterProcessStatuses).get(0).getInstanceId());
        assertEquals(List.of("s1"), last(broadcasts, SessionPoolFrameMsgIn::getUpdateServers).getServers());

        // A rejected event makes the pool disconnect the server that sent it.
        handle(f -> f.setEvent(event(SessionPoolEventMsgOut.SessionPoolEventType.rejected, new KeyValueMsg("reason", "full"))));
        verify(connector).disconnect(eq(SERVER), any());
    }

    @Test
    void instanceEventsActOnTheProcess() {
        SwingProcess process = process("i1", true);
        // Instance events carry their arguments as key-value data: instanceId selects the process,
        // and path builds the URL for steal and connect.
        KeyValueMsg id = new KeyValueMsg("instanceId", "i1");
        KeyValueMsg path = new KeyValueMsg("path", "/app");

        handle(f -> f.setEvent(event(SessionPoolEventMsgOut.SessionPoolEventType.steal, id, path)));
        handle(f -> f.setEvent(event(SessionPoolEventMsgOut.SessionPoolEventType.connect, id, path)));
        // disconnect needs only the id, not a path.
        handle(f -> f.setEvent(event(SessionPoolEventMsgOut.SessionPoolEventType.disconnect, id)));
        verify(process).steal("http://server1/ctx/app/async/app-bin");
        verify(process).connect("http://server1/ctx/app/async/app-bin");
        verify(process).disconnect();

        // a gone process gets its close notification again
        handle(f -> f.setEvent(event(SessionPoolEventMsgOut.SessionPoolEventType.connect, new KeyValueMsg("instanceId", "gone"), path)));
        assertEquals("gone", last(broadcasts, SessionPoolFrameMsgIn::getCloseInstance).getInstanceId());

        // events without data are ignored
        broadcasts.clear();
        handle(f -> f.setEvent(event(SessionPoolEventMsgOut.SessionPoolEventType.connect)));
        handle(f -> f.setEvent(event(SessionPoolEventMsgOut.SessionPoolEventType.steal)));
        assertTrue(broadcasts.isEmpty());
        // Events without data never reach a lookup, not even one with a null id.
        verify(processService, never()).getByInstanceId(isNull());
    }

    @Test
    void killAndUpdateAndStatusRequestsReachTheProcessServiceAndTheServers() throws Exception {
        launch("i1");
        broadcasts.clear();
        KillInstanceMsgOut kill = new KillInstanceMsgOut();
        kill.setType(KillInstanceMsgOut.KillInstanceType.kill);
        kill.setInstanceId("i1");
        // The delay of 500 is passed on to kill unchanged.
        kill.setDelay(500);
        KillInstanceMsgOut killAll = new KillInstanceMsgOut();
        killAll.setType(KillInstanceMsgOut.KillInstanceType.killAll);
        killAll.setPath("/app");

        handle(f -> f.setKillInstance(kill));
        handle(f -> f.setKillInstance(killAll));
        verify(processService).kill("i1", 500);
        verify(processService).killAll("/app");
        // After killing, the pool re-broadcasts its registrations, with no idle instances in this
        // setup.
        assertTrue(last(broadcasts, SessionPoolFrameMsgIn::getRegisterInstances).getIdle().isEmpty());

        UpdateInstanceMsgOut update = new UpdateInstanceMsgOut();
        update.setInstanceId("i1");
        // An update for a known instance re-broadcasts its registration, here with connected set
        // to false.
        handle(f -> f.setUpdateInstance(update));
        assertFalse(last(broadcasts, SessionPoolFrameMsgIn::getRegisterInstances).getInstances().get(0).isConnected());

        broadcasts.clear();
        // The same message object is reused. With an unknown id, neither the update nor the status
        // request broadcasts anything.
        update.setInstanceId("unknown");
        handle(f -> f.setUpdateInstance(update));
        ProcessStatusRequestMsgOut unknownStatus = new ProcessStatusRequestMsgOut();
        unknownStatus.setInstanceId("unknown");
        handle(f -> f.setProcessStatusRequest(unknownStatus));
        assertTrue(broadcasts.isEmpty());

        ProcessStatusRequestMsgOut status = new ProcessStatusRequestMsgOut();
        status.setInstanceId("i1");
        handle(f -> f.setProcessStatusRequest(status));
        assertEquals("i1", last(broadcasts, SessionPoolFrameMsgIn::getRegisterProcessStatuses).get(0).getInstanceId());
    }

    @Test
    void configRequestsAreAnsweredWithTheResultOrTheFailure() throws Exception {
        ObjectMapper json = new ObjectMapper();
        MetaObject described = new MetaObject();
        described.setData(Map.of("name", "value"));
        // Two describe stubs: /app returns metadata and /broken throws, so both kinds of answer
        // can be checked.
        when(configService.describeConfiguration(eq("/app"), any(), any(), eq(SwingConfig.class))).thenReturn(described);
        when(configService.describeConfiguration(eq("/broken"), any(), any(), eq(SwingConfig.class))).thenThrow(new IllegalStateException("broken"));
        GetConfigMsg get = new GetConfigMsg();
        get.setPath("/app");
        get.setCorrelationId("c1");
        handle(f -> f.setGetConfig(get));
        assertEquals("c1", replies.get(0).getConfig().getCorrelationId());
        // The config reply carries the described object as JSON bytes, and the JSON pointer
        // /data/name reads the stubbed value back.
        assertEquals("value", json.readTree(replies.get(0).getConfig().getConfig()).at("/data/name").asText());

        get.setPath("/broken");
        handle(f -> f.setGetConfig(get));
        // A failing describe is answered with an error text that contains the exception message
        // instead of a config.
        assertTrue(replies.get(1).getConfig().getError().contains("broken"));

        GetMetaMsgOut meta = new GetMetaMsgOut();
        meta.setPath("/app");
        // Only the data object of the sent JSON reaches describeConfiguration, as a map:
        // {"idleInstancesCount":2} becomes idleInstancesCount mapped to the Integer 2.
        meta.setConfig("{\"data\":{\"idleInstancesCount\":2}}".getBytes(StandardCharsets.UTF_8));
        meta.setCorrelationId("c2");
        handle(f -> f.setGetMeta(meta));
        verify(configService).describeConfiguration(eq("/app"), eq(Map.of("idleInstancesCount", 2)), any(), eq(SwingConfig.class));
        assertEquals("c2", replies.get(2).getMeta().getCorrelationId());
        assertEquals("value", json.readTree(replies.get(2).getMeta().getMeta()).at("/data/name").asText());
        // JSON without a data object is answered with an error, not with metadata.
        meta.setConfig("{}".getBytes(StandardCharsets.UTF_8));
        handle(f -> f.setGetMeta(meta));
        assertTrue(replies.get(3).getMeta().getError().contains("Could not find meta data"));
    }

    @Test
    void saveConfigSavesOrDeletesAndRepliesWithTheOutcome() throws Exception {
        appConfig.setIdleInstancesCount(1);
        SaveConfigMsgOut save = new SaveConfigMsgOut();
        save.setPath("/app");
        save.setCorrelationId("c1");
        // Saving passes the data object to setConfiguration as a map, here idleInstancesCount
        // mapped to 3.
        save.setConfig("{\"data\":{\"idleInstancesCount\":3}}".getBytes(StandardCharsets.UTF_8));
        handle(f -> f.setSaveConfig(save));
        verify(configService).setConfiguration("/app", Map.of("idleInstancesCount", 3), SwingConfig.class);
        assertTrue(replies.get(0).getSaveConfigResult().isSuccess());
        assertEquals("c1", replies.get(0).getSaveConfigResult().getCorrelationId());

        // A null config means delete: the pool removes the configuration for the path and still
        // replies with success.
        save.setConfig(null);
        handle(f -> f.setSaveConfig(save));
        verify(configService).removeConfiguration("/app");
        assertTrue(replies.get(1).getSaveConfigResult().isSuccess());

        // A failing remove is reported as success false, with the exception message in the error
        // text.
        doThrow(new IllegalStateException("read only")).when(configService).removeConfiguration("/app");
        handle(f -> f.setSaveConfig(save));
        assertFalse(replies.get(2).getSaveConfigResult().isSuccess());
        assertTrue(replies.get(2).getSaveConfigResult().getError().contains("read only"));
    }

    @Test
    void variablesAreResolvedAndSearchedForTheUser() {
        ResolveConfigMsgOut resolve = new ResolveConfigMsgOut();
        resolve.setUser("anna");
        // user comes from the request, and clientLocale resolves to the fixed text asserted below.
        // java.version is not an instance variable, so its lookup falls through to the system
        // property.
        resolve.setResolve("${user}@${clientLocale} ${java.version}");
        resolve.setCorrelationId("c1");
        handle(f -> f.setResolveConfig(resolve));
        assertEquals("anna@<lordelio client locale> " + System.getProperty("java.version"), replies.get(0).getResolveConfig().getResolved());
        assertEquals("c1", replies.get(0).getResolveConfig().getCorrelationId());

        SearchVariablesMsgOut search = new SearchVariablesMsgOut();
        // The search ignores case, so clientid finds clientId. Results are sorted by name, and
        // clientId is expected to be the first one.
        search.setSearch("clientid");
        search.setCorrelationId("c2");
        handle(f -> f.setSearchVariables(search));
        List<KeyValueMsg> found = replies.get(1).getSearchVariables().getVariables();
        assertEquals("clientId", found.get(0).getKey());
        assertEquals("<lordelio client Id>", found.get(0).getValue());
        assertEquals("c2", replies.get(1).getSearchVariables().getCorrelationId());
    }

    @Test
    void drainResumeStopAndReloadManageThePool() {
        when(poolInfo.isIdleAllowed()).thenReturn(true);
        // With idle allowed and an idle count of 2 on the only path, the idle config maps /app to
        // 2.
        appConfig.setIdleInstancesCount(2);
        assertEquals(Map.of("/app", 2), pool.getIdleInstanceConfig().getIdleCounts());

        // Drain mode kills the idle instances of every path (null), broadcasts drainMode true with
        // an empty idle list, and leaves the pool without an idle config.
        handle(f -> f.setManageSessionPool(power(PowerRequestType.DRAIN_MODE)));
        verify(processService).killIdleInstances(null);
        assertTrue(last(broadcasts, SessionPoolFrameMsgIn::getSessionPoolUpdate).isDrainMode());
        assertTrue(last(broadcasts, SessionPoolFrameMsgIn::getRegisterInstances).getIdle().isEmpty());
        assertNull(pool.getIdleInstanceConfig());

        handle(f -> f.setManageSessionPool(power(PowerRequestType.RESUME)));
        assertFalse(last(broadcasts, SessionPoolFrameMsgIn::getSessionPoolUpdate).isDrainMode());
        handle(f -> f.setManageSessionPool(power(PowerRequestType.DRAIN_AUTO_MODE)));
        assertTrue(last(broadcasts, SessionPoolFrameMsgIn::getSessionPoolUpdate).isDrainAutoMode());

        // While an instance is still running, STOP does not reach the startup service.
        List<SwingProcess> running = List.of(process("i1", true));
        when(processService.getAll()).thenReturn(running);
        handle(f -> f.setManageSessionPool(power(PowerRequestType.STOP)));
        verifyNoInteractions(startupService);

        handle(f -> f.setManageSessionPool(power(PowerRequestType.RELOAD_WEBSOCKET_URLS)));
        // Reloading the websocket URLs is handed straight to the connector.
        verify(connector).forceReloadConnectedServers();
    }

    @Test
    void idleInstanceConfigIsNullWithoutPathsOrWhenIdleIsNotAllowed() {
        // The mock does not allow idle by default, so the config is null.
        assertNull(pool.getIdleInstanceConfig());
        when(poolInfo.isIdleAllowed()).thenReturn(true);
        when(poolInfo.getMaxInstances()).thenReturn(10);
        // With no idle count set for /app, the path is left out of the counts, while maxInstances
        // still comes from SessionPoolInfo.
        IdleInstanceConfig config = pool.getIdleInstanceConfig();
        assertEquals(Map.of(), config.getIdleCounts());
        assertEquals(10, config.getMaxInstances());
        // With no configured paths the config is null again, even though idle is allowed.
        when(configService.getPaths()).thenReturn(List.of());
        assertNull(pool.getIdleInstanceConfig());
    }

    @Test
    void verboseRequestSetsTheLogLevelsAndBroadcastsTheState() {
        VerboseRequestMsgOut verbose = new VerboseRequestMsgOut();
        verbose.setState(true);
        // Verbose on sets the root logger to DEBUG and the AppLogger threshold to 1, and verbose
        // off returns the root logger to INFO. Each change is broadcast.
        handle(f -> f.setVerboseRequest(verbose));
        assertEquals(Level.DEBUG, LogManager.getRootLogger().getLevel());
        assertEquals(1, AppLogger.getThreshold());
        assertTrue(last(broadcasts, SessionPoolFrameMsgIn::getSessionPoolUpdate).isVerbose());

        verbose.setState(false);
        handle(f -> f.setVerboseRequest(verbose));
        assertEquals(Level.INFO, LogManager.getRootLogger().getLevel());
        assertFalse(last(broadcasts, SessionPoolFrameMsgIn::getSessionPoolUpdate).isVerbose());
    }

    @Test
    void logsAndSessionPoolRequestsAreAnsweredFromTheFolders() throws Exception {
        // The pool log holds 0123456789. Reading backwards from the end (offset -1) with max 4
        // gives its last four characters, 6789.
        Files.writeString(dir.resolve("sessionpool.log"), "0123456789");
        // Session logs sit in a folder named from the app path with / replaced by _, so /app and
        // i1 give _app/i1.log. The last four characters of session are sion.
        Files.createDirectory(dir.resolve("_app"));
        Files.writeString(dir.resolve("_app/i1.log"), "session");
        // The reason of a dump is the last dash-separated part of its file name before .txt, here
        // slow, and the pool adds its own id to each listed dump.
        Files.writeString(dir.resolve("ThreadDump-_app-24.03.17.08.00.00-i1-slow.txt"), "dump");
        appConfig.setThreadDumpsFolder(dir.toString());

        GetLogsMsgOut logs = new GetLogsMsgOut();
        logs.setResourceType(GetLogsMsgOut.GetLogsResourceType.sessionPool);
        logs.setMax(4);
        logs.setOffset(-1);
        logs.setBackwards(true);
        logs.setCorrelationId("c1");
        handle(f -> f.setGetLogs(logs));
        assertEquals("6789", replies.get(0).getLogs().getLog());
        assertEquals("c1", replies.get(0).getLogs().getCorrelationId());
        logs.setResourceType(GetLogsMsgOut.GetLogsResourceType.session);
        logs.setAppPath("/app");
        logs.setInstanceId("i1");
        handle(f -> f.setGetLogs(logs));
        assertEquals("sion", replies.get(1).getLogs().getLog());

        SessionPoolRequestMsgOut request = new SessionPoolRequestMsgOut();
        request.setCorrelationId("c2");
        request.setRequestType(SessionPoolRequestMsgOut.SessionPoolRequestType.sessionLogInfos);
        handle(f -> f.setSessionPoolRequest(request));
        assertEquals("i1", replies.get(2).getSessionLogInfos().getSessionLogInfos().get(0).getInstanceId());
        assertEquals("c2", replies.get(2).getSessionLogInfos().getCorrelationId());
        request.setRequestType(SessionPoolRequestMsgOut.SessionPoolRequestType.threadDumpsAndRecordings);
        handle(f -> f.setSessionPoolRequest(request));
        assertEquals("slow", replies.get(3).getThreadDumpsAndRecordings().getThreadDumps().get(0).getReason());
        assertEquals("pool1", replies.get(3).getThreadDumpsAndRecordings().getThreadDumps().get(0).getSessionPoolId());
        request.setRequestType(SessionPoolRequestMsgOut.SessionPoolRequestType.idleStatus);
        handle(f -> f.setSessionPoolRequest(request));
        // An idle status request is answered by broadcast, not by reply.
        assertTrue(last(broadcasts, SessionPoolFrameMsgIn::getRegisterInstances).getIdle().isEmpty());
    }

    @Test
    void dataTransfersStreamThreadDumpsAndLogsToTheServer() throws Exception {
        // Two full parts plus 7 bytes, so the transfer must send a short final part. The fixed
        // seed makes the content the same on every run.
        byte[] dump = new byte[2 * DataTransferHandler.PART_SIZE + 7];
        new java.util.Random(3).nextBytes(dump);
        Files.write(dir.resolve("ThreadDump-_app-24.03.17.08.00.00-i1-slow.txt"), dump);
        Files.writeString(dir.resolve("sessionpool.log"), "pool log");
        appConfig.setThreadDumpsFolder(dir.toString());
        // A one-element array lets the lambdas below refer to the handler before it is assigned,
        // which a plain local variable would not allow.
        DataTransferHandler[] server = new DataTransferHandler[1];
        // This handler plays the server: its outgoing messages go into the pool as dataTransfer
        // frames.
        server[0] = new DataTransferHandler(msg -> handle(f -> f.setDataTransfer(msg)), (t, d, type, s, sid) -> null);
        // The pool's answers addressed to server1 are fed back into the server handler, which
        // closes the loop without a network.
        doAnswer(inv -> {
            assertEquals("server1", inv.getArgument(1));
            server[0].receiveDataTransferMessage(((SessionPoolFrameMsgIn) inv.getArgument(0)).getDataTransfer());
            return null;
        }).when(connector).sendByServerId(any(), any());

        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // The resource names the app path and the file, separated by a semicolon. The
            // preemptive timeout ends the test if the loop stalls.
            assertTimeoutPreemptively(Duration.ofSeconds(10), () -> new DataStreamingOutput(server[0], DataTransferTarget.sessionPool, "pool1", DataTransferTarget.server, "server1",
                    "/app;ThreadDump-_app-24.03.17.08.00.00-i1-slow.txt", DataTransferType.threadDump).write(out));
            assertArrayEquals(dump, out.toByteArray());

            ByteArrayOutputStream zip = new ByteArrayOutputStream();
            // An empty resource with the logs type yields a zip of the pool's log folder, whose
            // first entry is sessionpool.log.
            assertTimeoutPreemptively(Duration.ofSeconds(10), () -> new DataStreamingOutput(server[0], DataTransferTarget.sessionPool, "pool1", DataTransferTarget.server, "server1",
                    "", DataTransferType.logs).write(zip));
            try (ZipInputStream entries = new ZipInputStream(new ByteArrayInputStream(zip.toByteArray()))) {
                assertEquals("sessionpool.log", entries.getNextEntry().getName());
                assertEquals("pool log", new String(entries.readAllBytes(), StandardCharsets.UTF_8));
            }
        } finally {
            // Done in finally so the handler is stopped even when an assertion fails.
            server[0].stop();
        }
    }

    @Test
    void aChangedConfigBroadcastsThePathsAndReplacesItsIdleInstances() {
        // A changed config replaces the idle instances of that path, broadcasts the path list, and
        // re-broadcasts the registrations.
        changeListener.onConfigChanged(new ConfigurationChangeEvent("/app"));
        verify(processService).killIdleInstances("/app");
        assertEquals(List.of("/app"), last(broadcasts, SessionPoolFrameMsgIn::getUpdatePaths).getPaths());
        assertTrue(last(broadcasts, SessionPoolFrameMsgIn::getRegisterInstances).getIdle().isEmpty());

        broadcasts.clear();
        // A deleted config sends exactly one broadcast, the path list.
        changeListener.onConfigDeleted(new ConfigurationChangeEvent("/app"));
        assertEquals(1, broadcasts.size());
        assertEquals(List.of("/app"), broadcasts.get(0).getUpdatePaths().getPaths());
    }

    @Test
    void recoveredInstancesAreRegisteredAndPrepareParamsFollowTheResilience() {
        SwingProcess process = process("i9", true);
        // Calls the recovery callback with the mock process, as a successful recovery would. The
        // pool id and the directory must match the stub.
        doAnswer(inv -> {
            inv.<Consumer<SwingProcess>>getArgument(2).accept(process);
            return null;
        }).when(processService).tryRecoverInstance(eq("pool1"), eq(dir), any(), anyLong());

        pool.recoverInstances(List.of(dir));
        assertEquals("i9", last(broadcasts, SessionPoolFrameMsgIn::getRegisterInstances).getInstances().get(0).getInstanceId());

        // Resilience settings flow into the prepare params: the enabled flag, the descriptors
        // folder, and the instance timeout as the heartbeat timeout.
        when(resilience.isEnabled()).thenReturn(true);
        when(resilience.getDescriptorsDir()).thenReturn("descriptors");
        when(resilience.getInstanceTimeout()).thenReturn(3000L);
        ProcessPrepareParams params = pool.getProcessPrepareParams();
        assertTrue(params.isResilienceEnabled());
        assertEquals("descriptors", params.getDescriptorsDir());
        assertEquals(3000L, params.getHeartbeatTimeout());

        // Here getAll gives the mock's empty list, and stopping the pool reaches the startup
        // service.
        pool.stopSessionPool();
        verify(startupService).stop();
    }

}
