/*
 * Runs the session-pool end of the link to one or more servers: it receives frames from a server,
 * acts on them, and sends replies or state updates back through the connector. handleMessage is
 * the entry point. It launches, connects, steals, disconnects and kills application processes
 * through the process service. It reads, describes and saves configurations through the
 * configuration service, and it serves logs, thread dumps and recordings. Replies to a request go
 * back to the requesting server with its correlation id, while instance, idle, path and mode
 * changes are broadcast to every connected server. Shared state is the registeredInstances map
 * plus JVM system properties for the drain and verbose flags. The constructor wires a
 * configuration listener and schedules periodic thread-dump cleanup.
 */
package org.lordelio.server.common.service.sessionpool.impl;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.collect.Lists;

import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.core.config.Configurator;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.lordelio.config.model.SwingConfig;
import org.lordelio.config.model.meta.ConfigContext;
import org.lordelio.config.model.meta.MetaObject;
import org.lordelio.exception.WsException;
import org.lordelio.model.cluster.in.CloseInstanceMsgIn;
import org.lordelio.model.cluster.in.ConfigMsgIn;
import org.lordelio.model.cluster.in.MetaMsgIn;
import org.lordelio.model.cluster.in.RegisterIdleInstanceMsgIn;
import org.lordelio.model.cluster.in.RegisterInstanceMsgIn;
import org.lordelio.model.cluster.in.RegisterInstancesMsgIn;
import org.lordelio.model.cluster.in.RegisterProcessStatusMsgIn;
import org.lordelio.model.cluster.in.ResolveConfigResultMsgIn;
import org.lordelio.model.cluster.in.SaveConfigResultMsgIn;
import org.lordelio.model.cluster.in.SearchVariablesResultMsgIn;
import org.lordelio.model.cluster.in.SessionPoolFrameMsgIn;
import org.lordelio.model.cluster.in.SessionPoolUpdateMsgIn;
import org.lordelio.model.cluster.in.UpdatePathsMsgIn;
import org.lordelio.model.cluster.in.UpdateServersMsgIn;
import org.lordelio.model.cluster.out.CreateProcessMsgOut;
import org.lordelio.model.cluster.out.GetLogsMsgOut;
import org.lordelio.model.cluster.out.GetMetaMsgOut;
import org.lordelio.model.cluster.out.KillInstanceMsgOut;
import org.lordelio.model.cluster.out.ResolveConfigMsgOut;
import org.lordelio.model.cluster.out.SaveConfigMsgOut;
import org.lordelio.model.cluster.out.SearchVariablesMsgOut;
import org.lordelio.model.cluster.out.SessionPoolEventMsgOut;
import org.lordelio.model.cluster.out.SessionPoolFrameMsgOut;
import org.lordelio.model.cluster.out.SessionPoolRequestMsgOut;
import org.lordelio.model.cluster.out.UpdateInstanceMsgOut;
import org.lordelio.model.cluster.out.VerboseRequestMsgOut;
import org.lordelio.model.common.DataTransferMsg;
import org.lordelio.model.common.DataTransferTarget;
import org.lordelio.model.common.DataTransferType;
import org.lordelio.model.common.GetConfigMsg;
import org.lordelio.model.common.KeyValueMsg;
import org.lordelio.model.common.LogResponseMsg;
import org.lordelio.model.common.ManageSessionPoolMsg;
import org.lordelio.model.common.SessionLogInfoMsg;
import org.lordelio.model.common.SessionLogInfosMsg;
import org.lordelio.model.common.ThreadDumpsAndRecordingsMsg;
import org.lordelio.server.common.service.config.ConfigurationChangeEvent;
import org.lordelio.server.common.service.config.ConfigurationChangeListener;
import org.lordelio.server.common.service.config.ConfigurationService;
import org.lordelio.server.common.util.ThreadDumpsAndRecordingsUtil;
import org.lordelio.sessionpool.api.service.sessionpool.InstanceResilience;
import org.lordelio.sessionpool.api.service.sessionpool.SessionPool;
import org.lordelio.sessionpool.api.service.sessionpool.SessionPool2ServerConnector;
import org.lordelio.sessionpool.api.service.sessionpool.SessionPoolInfo;
import org.lordelio.sessionpool.api.service.sessionpool.data.SaveConfigResult;
import org.lordelio.sessionpool.api.service.startup.SessionPoolStartupService;
import org.lordelio.sessionpool.api.service.swingprocess.ApplicationStatusListener;
import org.lordelio.sessionpool.api.service.swingprocess.IdleInstanceConfig;
import org.lordelio.sessionpool.api.service.swingprocess.SwingProcess;
import org.lordelio.sessionpool.api.service.swingprocess.SwingProcessService;
import org.lordelio.swingprocess.ProcessPrepareParams;
import org.lordelio.swingprocess.UserLaunchParams;
import org.lordelio.tools.proto.util.DataTransferHandler;
import org.lordelio.util.AppLogger;
import org.lordelio.util.CommonUtil;
import org.lordelio.util.ExceptionUtils;
import org.lordelio.util.LogReaderUtil;
import org.lordelio.util.NamedThreadFactory;
import org.lordelio.util.StringUtils;
import org.lordelio.util.VariableSubstitutor;

/**
 * Has no lock of its own: the instance registry is a ConcurrentHashMap, and the drain and verbose
 * flags live in system properties that are reread on every check, so all threads see the same
 * values.
 */
public class SessionPoolImpl implements SessionPool {
    private static final Logger log = LoggerFactory.getLogger(SessionPoolImpl.class);

    /**
     * Long.getLong reads the property once, when the class loads, and falls back to 1440 minutes
     * when it is unset or not a parseable long. The value is the delay between the end of one
     * cleanup run and the start of the next.
     */
    private static final long THREAD_DUMPS_CLEANUP_INTERVAL = Long.getLong("sessionpool.threaddumps.cleanup.interval.minutes", 1440L); // 1 day

    private final ConfigurationService<SwingConfig> configService;
    private final SessionPoolStartupService sessionPoolStartupService;

    private final SwingProcessService processService;

    private final SessionPool2ServerConnector clientConnector;
    private final DataTransferHandler dataTransferHandler;

    private final SessionPoolInfo sessionPoolInfo;
    private final InstanceResilience instanceResilience;

    /**
     * Keyed by instance id. registerInstance adds an entry when a started process is running,
     * updateRegisteredInstance flips its connected flag, and applicationClosing removes it. On a
     * server's connected event the whole map is resent to that server.
     */
    private final Map<String, RegisterInstanceMsgIn> registeredInstances = new ConcurrentHashMap<>();

    /**
     * Used only to expand the recordings and thread-dump folder settings of an application config.
     */
    private VariableSubstitutor defaultVarSub = VariableSubstitutor.basic();
    /**
     * Shared by config, meta and save handling to turn JSON bytes into maps and to turn MetaObject
     * or SwingConfig values into JSON.
     */
    private ObjectMapper mapper = new ObjectMapper();

    /**
     * One scheduler thread that runs only the thread-dump cleanup; stopSessionPool shuts it down
     * with shutdownNow.
     */
    private ScheduledExecutorService cleanupService = Executors.newSingleThreadScheduledExecutor(NamedThreadFactory.getInstance("SessionPool Cleanup Service", true));

    /**
     * The data transfer handler is built here because its callbacks use clientConnector and the
     * log-directory helpers of this instance.
     */
    public SessionPoolImpl(SwingProcessService processService, ConfigurationService<SwingConfig> configService, SessionPoolStartupService sessionPoolStartupService,
                           SessionPoolInfo sessionPoolInfo, InstanceResilience instanceResilience, SessionPool2ServerConnector clientConnector) {
        this.configService = configService;
        this.sessionPoolStartupService = sessionPoolStartupService;
        this.processService = processService;
        this.sessionPoolInfo = sessionPoolInfo;
        this.instanceResilience = instanceResilience;

        this.clientConnector = clientConnector;
        this.dataTransferHandler = new SessionPoolDataTransferHandler();

        // A deleted config only republishes the path list. A changed config also kills the idle
        // instances for that path, so that none prepared under the previous settings stay, and
        // then rebroadcasts the idle list.
        this.configService.registerChangeListener(new ConfigurationChangeListener() {
            @Override
            public void onConfigDeleted(ConfigurationChangeEvent e) {
                sendPathsUpdate();
            }

            @Override
            public void onConfigChanged(ConfigurationChangeEvent e) {
                sendPathsUpdate();
                processService.killIdleInstances(e.getPath());
                idleInstancesStatusChanged();
            }
        });

        // The verbose property may already be set when the JVM starts. Applying it here brings the
        // Log4j levels and the AppLogger threshold in line with it, and sends a session-pool
        // update.
        if (isVerboseLogging()) {
            toggleVerboseMode(true);
        }

        // The first run comes 60 minutes after construction. Each configured path is cleaned with
        // its resolved thread-dump folder, which is null when the path has no config or no folder
        // setting. A null path list skips the run.
        cleanupService.scheduleWithFixedDelay(() -> {
            List<String> paths = getPaths();
            if (paths != null) {
                for (String path : paths) {
                    ThreadDumpsAndRecordingsUtil.cleanupOldThreadDumps(path, getThreadDumpsDir(path));
                }
            }
        }, 60, THREAD_DUMPS_CLEANUP_INTERVAL, TimeUnit.MINUTES);
    }

    /**
     * Acts on only the first non-null section, in this order: event, createProcess, killInstance,
     * getConfig, getMeta, saveConfig, updateInstance, resolveConfig, searchVariables,
     * manageSessionPool, verboseRequest, getLogs, sessionPoolRequest, processStatusRequest,
     * dataTransfer. Any later section in the same frame is ignored.
     */
    @Override
    public void handleMessage(SessionPoolFrameMsgOut msg, String serverUrl) {
        if (msg.getEvent() != null) {
            switch (msg.getEvent().getType()) {
                // A new or re-established connection gets the full instance registry and the
                // status of every process, sent to this server only. The server list, however,
                // goes to all servers.
                case connected:
                    log.info("Successfully connected to server [" + serverUrl + "]!");
                    sendRegisterInstances(serverUrl, new ArrayList<>(registeredInstances.values()));

                    // set server id for the connection
                    if (msg.getEvent().getData() != null) {
                        // The server id is taken from the value of the first data entry, whatever
                        // its key.
                        String serverId = msg.getEvent().getData().get(0).getValue();
                        clientConnector.setConnectionServerId(serverUrl, serverId);
                    }

                    // Broadcast, so that servers already connected also learn about the newly
                    // connected one.
                    sendServersUpdate();
                    List<SwingProcess> processes = processService.getAll();
                    if (processes != null) {
                        // Each process is mapped with forceFinished false, giving RUNNING,
                        // FORCE_KILLED or FINISHED. An empty process list sends nothing because
                        // sendRegisterProcessStatuses returns early.
                        sendRegisterProcessStatuses(serverUrl, processes.stream()
                                .map(process -> getProcessStatusMsg(process, false)).collect(Collectors.toList()));
                    }
                    break;
                case rejected:
                    // Only the first data value is logged as the reason; the connection to this
                    // server is then closed.
                    log.warn("Connected to server [" + serverUrl + "] rejected! Closing connection...");
                    if (msg.getEvent().getData() != null) {
                        log.warn("Reason: " + msg.getEvent().getData().get(0).getValue());
                    }
                    clientConnector.disconnect(serverUrl, "Server rejected session pool.");
                    break;
                case steal:
                    if (msg.getEvent().getData() == null) {
                        log.error("Received request to steal without instanceId! Ignoring.");
                        break;
                    }
                    // handle connection related events
                    List<KeyValueMsg> data = msg.getEvent().getData();
                    // Scans every key-value pair. When a key appears more than once the last value
                    // wins, and a key that is absent leaves its variable null.
                    String instanceId = null;
                    String path = null;
                    for (KeyValueMsg keyValue : data) {
                        if (SessionPoolEventMsgOut.SessionPoolEventData.instanceId.name().equals(keyValue.getKey())) {
                            instanceId = keyValue.getValue();
                        }
                        if (SessionPoolEventMsgOut.SessionPoolEventData.path.name().equals(keyValue.getKey())) {
                            path = keyValue.getValue();
                        }
                    }
                    // The websocket URL points at the requesting server, so the instance moves its
                    // connection there.
                    stealApplication(instanceId, getAppWebsocketUrl(path, serverUrl));
                    break;
                case disconnect:
                    if (msg.getEvent().getData() == null) {
                        log.error("Received request to disconnect without instanceId! Ignoring.");
                        break;
                    }
                    // The instance id is the value of the first data entry.
                    instanceId = msg.getEvent().getData().get(0).getValue();
                    log.info("Request to disconnect instance [" + instanceId + "].");
                    SwingProcess process = processService.getByInstanceId(instanceId);
                    if (process == null) {
                        log.error("Process for instance [" + instanceId + "] not found!");
                    } else {
                        process.disconnect();
                    }
                    break;
                case connect:
                    if (msg.getEvent().getData() == null) {
                        log.error("Received request to connect without instanceId! Ignoring.");
                        break;
                    }
                    // handle connection related events
                    data = msg.getEvent().getData();
                    // The same key scan as for steal, but here both the instance id and the path
                    // must be found before going on.
                    instanceId = null;
                    path = null;
                    for (KeyValueMsg keyValue : data) {
                        if (SessionPoolEventMsgOut.SessionPoolEventData.instanceId.name().equals(keyValue.getKey())) {
                            instanceId = keyValue.getValue();
                        }
                        if (SessionPoolEventMsgOut.SessionPoolEventData.path.name().equals(keyValue.getKey())) {
                            path = keyValue.getValue();
                        }
                    }
                    if (instanceId == null || path == null) {
                        log.error("Received request to connect without instanceId [" + instanceId + "] or path [" + path + "]! Ignoring.");
                        break;
                    }

                    log.info("Request to connect instance [" + instanceId + "], path [" + path + "] to server [" + serverUrl + "].");
                    process = processService.getByInstanceId(instanceId);
                    // The server asked to connect an instance this pool no longer has, so the
                    // close notification is sent again. With closeProcess false,
                    // applicationClosing only broadcasts the close and drops the registry entry.
                    if (process == null) {
                        log.error("Process for instance [" + instanceId + "] not found!");
                        log.info("Sending application closing notification again!");
                        applicationClosing(path, instanceId, null, false);
                    } else {
                        connectApplication(instanceId, getAppWebsocketUrl(path, serverUrl));
                    }
                    break;
            }
        } else if (msg.getCreateProcess() != null) {
            // create new application instance process
            CreateProcessMsgOut createProcess = msg.getCreateProcess();
            // Copies every launch setting from the request. The key-value lists for user
            // attributes and params become maps, and a null list stays null.
            UserLaunchParams userLaunchParams = new UserLaunchParams();
            userLaunchParams.setConnectId(createProcess.getConnectId());
            userLaunchParams.setPathMapping(createProcess.getPathMapping());
            userLaunchParams.setDebugPort(createProcess.getDebugPort());
            userLaunchParams.setUserId(createProcess.getUserId());
            userLaunchParams.setBrowserId(createProcess.getBrowserId());
            userLaunchParams.setUserAttributes(convertToMap(createProcess.getUserAttributes()));
            userLaunchParams.setUserIp(createProcess.getUserIp());
            userLaunchParams.setUserIps(createProcess.getUserIps());
            userLaunchParams.setLocale(createProcess.getLocale());
            userLaunchParams.setTimeZone(createProcess.getTimeZone());
            userLaunchParams.setCustomArgs(createProcess.getCustomArgs());
            userLaunchParams.setAccessibilityEnabled(createProcess.isAccessibilityEnabled());
            userLaunchParams.setDataStoreConfig(createProcess.getDataStoreConfig());
            userLaunchParams.setFileViewers(createProcess.getFileViewers());
            userLaunchParams.setDirectDrawSupported(createProcess.isDirectDrawSupported());
            userLaunchParams.setDockingSupported(createProcess.isDockingSupported());
            userLaunchParams.setDocumentBase(createProcess.getDocumentBase());
            userLaunchParams.setDpr(createProcess.getDpr());
            userLaunchParams.setParams(convertToMap(createProcess.getParams()));
            userLaunchParams.setMirroringConsentRequired(createProcess.isMirroringConsentRequired());
            userLaunchParams.setRecordingConsentRequired(createProcess.isRecordingConsentRequired());
            userLaunchParams.setRecordingFlagged(createProcess.isRecordingFlagged());
            userLaunchParams.setScreenHeight(createProcess.getScreenHeight());
            userLaunchParams.setScreenWidth(createProcess.getScreenWidth());
            userLaunchParams.setTouchMode(createProcess.isTouchMode());
            userLaunchParams.setUploadMaxSize(createProcess.getUploadMaxSize());
            userLaunchParams.setUrl(createProcess.getUrl());
            userLaunchParams.setOwnerId(createProcess.getOwnerId());
            userLaunchParams.setClearClipboardOnDisconnect(createProcess.isClearClipboardOnDisconnect());

            String pathMapping = createProcess.getPathMapping();
            // The URL joins the server URL and the path mapping; for example, server "S/" and
            // mapping "/demo" give "S/demo/async/app-bin".
            userLaunchParams.setWebsocketUrl(getAppWebsocketUrl(pathMapping, serverUrl));

            // Declared outside the try. If launchInstance throws, process is still null and no
            // close notification is sent. If processStarted throws after a successful launch, the
            // servers are told the instance closed, but the process itself is not closed here.
            SwingProcess process = null;
            try {
                process = launchInstance(userLaunchParams, getProcessPrepareParams());
                processStarted(process);
            } catch (Exception e) {
                log.error("Could not start app process!", e);
                if (process != null) {
                    applicationClosing(pathMapping, process.getInstanceId(), null, false);
                }
            }
        } else if (msg.getKillInstance() != null) {
            // kill application instance/instances
            KillInstanceMsgOut killInstance = msg.getKillInstance();
            switch (killInstance.getType()) {
                case kill:
                    // The delay is passed through unchanged and is named as milliseconds.
                    kill(killInstance.getInstanceId(), killInstance.getDelay());
                    break;
                case killAll:
                    killAll(killInstance.getPath());
                    // The idle list is rebroadcast so that servers see the idle set after the
                    // kill.
                    idleInstancesStatusChanged();
                    break;
            }
        } else if (msg.getGetConfig() != null) {
            // get configuration for application by path
            GetConfigMsg getConfig = msg.getGetConfig();
            // Every request gets a reply with its correlation id; on failure the reply carries the
            // stack trace text in place of the config bytes.
            SessionPoolFrameMsgIn msgIn = new SessionPoolFrameMsgIn();
            try {
                byte[] configBytes = getAppConfig(getConfig.getPath());
                msgIn.setConfig(new ConfigMsgIn(configBytes, getConfig.getCorrelationId()));
            } catch (Exception e) {
                log.error("Error while getting config for path [" + getConfig.getPath() + "]!", e);
                msgIn.setConfig(new ConfigMsgIn(ExceptionUtils.getStackTrace(e), getConfig.getCorrelationId()));
            }
            clientConnector.send(msgIn, serverUrl);
        } else if (msg.getGetMeta() != null) {
            // get meta-data for application by path and config
            GetMetaMsgOut getMeta = msg.getGetMeta();
            SessionPoolFrameMsgIn msgIn = new SessionPoolFrameMsgIn();
            try {
                // The request's config bytes must be a JSON object with a "data" entry; see
                // getAppMeta.
                byte[] configBytes = getAppMeta(getMeta.getPath(), getMeta.getConfig());
                msgIn.setMeta(new MetaMsgIn(configBytes, getMeta.getCorrelationId()));
            } catch (Exception e) {
                log.error("Error while getting meta for path [" + getMeta.getPath() + "]!", e);
                msgIn.setMeta(new MetaMsgIn(ExceptionUtils.getStackTrace(e), getMeta.getCorrelationId()));
            }
            clientConnector.send(msgIn, serverUrl);
        } else if (msg.getSaveConfig() != null) {
            // save configuration for application by path
            SaveConfigMsgOut saveConfig = msg.getSaveConfig();
            SessionPoolFrameMsgIn msgIn = new SessionPoolFrameMsgIn();
            // A null config means delete. The delete reply has no old or new config strings.
            if (saveConfig.getConfig() == null) {
                // delete configuration
                try {
                    configService.removeConfiguration(saveConfig.getPath());
                    msgIn.setSaveConfigResult(new SaveConfigResultMsgIn(true, null, null, null, saveConfig.getCorrelationId()));
                } catch (Exception e) {
                    log.error("Error while removing config for path [" + saveConfig.getPath() + "]!", e);
                    msgIn.setSaveConfigResult(new SaveConfigResultMsgIn(false, null, null, ExceptionUtils.getStackTrace(e), saveConfig.getCorrelationId()));
                }
            } else {
                // save/update configuration
                try {
                    // The reply carries JSON strings of the config before and after the save, or
                    // nulls when either one did not exist.
                    SaveConfigResult scr = saveConfig(saveConfig.getPath(), saveConfig.getConfig());
                    msgIn.setSaveConfigResult(new SaveConfigResultMsgIn(true, scr.getOldConfig(), scr.getNewConfig(), null, saveConfig.getCorrelationId()));
                } catch (Exception e) {
                    log.error("Error while saving config for path [" + saveConfig.getPath() + "]!", e);
                    msgIn.setSaveConfigResult(new SaveConfigResultMsgIn(false, null, null, ExceptionUtils.getStackTrace(e), saveConfig.getCorrelationId()));
                }
            }
            clientConnector.send(msgIn, serverUrl);
        } else if (msg.getUpdateInstance() != null) {
            // update registered instance connection status
            UpdateInstanceMsgOut updateInstance = msg.getUpdateInstance();
            // Instances that are not in the registry are ignored; see updateRegisteredInstance.
            updateRegisteredInstance(updateInstance.getInstanceId(), updateInstance.isConnected());
        } else if (msg.getResolveConfig() != null) {
            // resolve variables in config
            ResolveConfigMsgOut resolveConfig = msg.getResolveConfig();
            // Expands variables with the substitutor built from fixed labels; see
            // getDefaultVariableSubstitutor.
            String resolved = resolveConfig(resolveConfig.getUser(), resolveConfig.getResolve());

            SessionPoolFrameMsgIn msgIn = new SessionPoolFrameMsgIn();
            msgIn.setResolveConfig(new ResolveConfigResultMsgIn(resolved, resolveConfig.getCorrelationId()));
            clientConnector.send(msgIn, serverUrl);
        } else if (msg.getSearchVariables() != null) {
            // search variables matching the requested text
            SearchVariablesMsgOut searchVariables = msg.getSearchVariables();
            Map<String, String> variables = searchVariables(searchVariables.getUser(), searchVariables.getSearch());

            // A null variable map gives an empty list, so the reply is still sent.
            List<KeyValueMsg> variablesList = new ArrayList<>();
            if (variables != null) {
                for (Map.Entry<String, String> entry : variables.entrySet()) {
                    variablesList.add(new KeyValueMsg(entry.getKey(), entry.getValue()));
                }
            }
            SessionPoolFrameMsgIn msgIn = new SessionPoolFrameMsgIn();
            msgIn.setSearchVariables(new SearchVariablesResultMsgIn(variablesList, searchVariables.getCorrelationId()));

            clientConnector.send(msgIn, serverUrl);
        } else if (msg.getManageSessionPool() != null) {
            // power actions (drain, resume, stop...)
            ManageSessionPoolMsg manageSessionPool = msg.getManageSessionPool();
            // A null power request type does nothing and sends no reply.
            if (manageSessionPool.getPowerRequestType() != null) {
                switch (manageSessionPool.getPowerRequestType()) {
                    case DRAIN_MODE:
                        log.info("Drain mode requested.");
                        activateDrainMode();
                        break;
                    case DRAIN_AUTO_MODE:
                        log.info("Drain-auto mode requested.");
                        activateDrainAutoMode();
                        break;
                    case RESUME:
                        log.info("Resume drain mode requested.");
                        resumeSessionPool();
                        break;
                    case STOP:
                        log.info("Stop requested.");
                        // Refused while the process service reports any process, and the return
                        // leaves handleMessage at once. Otherwise the services are stopped and the
                        // JVM exits with status 0.
                        if (processService.getAll().size() > 0) {
                            log.error("Can not stop session pool with active instances.");
                            return;
                        } else {
                            log.info("Stopping session pool...");
                            stopSessionPool();
                            System.exit(0);
                        }
                        break;
                    case RELOAD_WEBSOCKET_URLS:
                        // Delegated entirely to the connector.
                        clientConnector.forceReloadConnectedServers();
                        break;
                }
            }
        } else if (msg.getVerboseRequest() != null) {
            // set verbose logging
            VerboseRequestMsgOut verboseRequest = msg.getVerboseRequest();
            toggleVerboseMode(verboseRequest.isState());
        } else if (msg.getGetLogs() != null) {
            // get logs
            GetLogsMsgOut logsReq = msg.getGetLogs();
            LogResponseMsg logRes = new LogResponseMsg();
            try {
                // A resource type other than sessionPool or session leaves the empty response. A
                // read failure is logged and an empty response is still sent. A null result is
                // replaced so that the correlation id can be set on it.
                if (logsReq.getResourceType() == GetLogsMsgOut.GetLogsResourceType.sessionPool) {
                    logRes = LogReaderUtil.readSessionPoolLog(getSessionPoolLogDir(), logsReq.getMax(), logsReq.getOffset(), logsReq.getBackwards());
                } else if (logsReq.getResourceType() == GetLogsMsgOut.GetLogsResourceType.session) {
                    logRes = LogReaderUtil.readSessionLog(getSessionPoolLogDir(), logsReq.getAppPath(), logsReq.getInstanceId(), logsReq.getMax(), logsReq.getOffset(), logsReq.getBackwards());
                }
            } catch (Exception e) {
                log.error("Failed to read logs!", e);
            }
            if (logRes == null) {
                logRes = new LogResponseMsg();
            }

            SessionPoolFrameMsgIn msgIn = new SessionPoolFrameMsgIn();
            logRes.setCorrelationId(logsReq.getCorrelationId());
            msgIn.setLogs(logRes);

            clientConnector.send(msgIn, serverUrl);
        } else if (msg.getSessionPoolRequest() != null) {
            SessionPoolRequestMsgOut req = msg.getSessionPoolRequest();
            switch (req.getRequestType()) {
                case idleStatus:
                    // Broadcast to all servers rather than sent only as a reply to the requester.
                    broadcastRegisterIdleInstances();
                    break;
                case sessionLogInfos:
                    // Collects session log infos across all configured paths into one list. A
                    // WsException for one path is logged and the remaining paths still run.
                    SessionLogInfosMsg logInfos = new SessionLogInfosMsg();
                    logInfos.setSessionLogInfos(new ArrayList<>());

                    List<String> paths = getPaths();
                    if (paths != null) {
                        paths.stream().forEach(path -> {
                            try {
                                List<SessionLogInfoMsg> sli = LogReaderUtil.readSessionLogInfo(sessionPoolInfo.getId(), path, getSessionPoolLogDir());
                                if (sli != null) {
                                    sli.stream().forEach(logInfos.getSessionLogInfos()::add);
                                }
                            } catch (WsException e) {
                                log.error("Failed to get session log infos for app [" + path + "]!", e);
                            }
                        });
                    }
                    SessionPoolFrameMsgIn msgIn = new SessionPoolFrameMsgIn();
                    logInfos.setCorrelationId(req.getCorrelationId());
                    msgIn.setSessionLogInfos(logInfos);
                    clientConnector.send(msgIn, serverUrl);
                    break;
                case threadDumpsAndRecordings:
                    // Merges the recordings and thread dumps of every path into two lists, each
                    // starting empty. A path whose result has a null list adds nothing to that
                    // list.
                    ThreadDumpsAndRecordingsMsg tdrs = new ThreadDumpsAndRecordingsMsg();
                    tdrs.setRecordings(new ArrayList<>());
                    tdrs.setThreadDumps(new ArrayList<>());

                    paths = getPaths();
                    if (paths != null) {
                        paths.stream().forEach(path -> {
                            ThreadDumpsAndRecordingsMsg tar = ThreadDumpsAndRecordingsUtil.getThreadDumpsAndRecordings(path, getRecordingsDir(path), getThreadDumpsDir(path), sessionPoolInfo.getId());
                            if (tar.getRecordings() != null) {
                                tar.getRecordings().forEach(tdrs.getRecordings()::add);
                            }
                            if (tar.getThreadDumps() != null) {
                                tar.getThreadDumps().forEach(tdrs.getThreadDumps()::add);
                            }
                        });
                    }

                    msgIn = new SessionPoolFrameMsgIn();
                    tdrs.setCorrelationId(req.getCorrelationId());
                    msgIn.setThreadDumpsAndRecordings(tdrs);
                    clientConnector.send(msgIn, serverUrl);

                    break;
            }
        } else if (msg.getProcessStatusRequest() != null) {
            // register process status
            String instanceId = msg.getProcessStatusRequest().getInstanceId();
            // Only a known instance gets an answer, and it is broadcast, since
            // registerProcessStatus passes a null server URL.
            SwingProcess process = processService.getByInstanceId(instanceId);
            if (process != null) {
                registerProcessStatus(instanceId, getProcessStatus(instanceId, false));
            }
        } else if (msg.getDataTransfer() != null) {
            // Incoming transfer frames are handed to the handler, whose callbacks are defined in
            // SessionPoolDataTransferHandler.
            dataTransferHandler.receiveDataTransferMessage(msg.getDataTransfer());
        }
    }

    /**
     * Each descriptor path is given to the process service together with the pool id and the
     * session-pool timeout. A recovered process gets the same listeners and registration as a
     * fresh launch through processStarted.
     */
    @Override
    public void recoverInstances(List<Path> instances) {
        for (Path instancePath : instances) {
            processService.tryRecoverInstance(
                    sessionPoolInfo.getId(),
                    instancePath,
                    process -> processStarted(process),
                    instanceResilience.getSessionPoolTimeout());
        }
    }

    /**
     * Returns null when there are no paths, when idle instances are not allowed, or when either
     * drain mode is on. Otherwise it maps each path whose config has a positive idle count to that
     * count. For example, path a with count 2, path b with count 0 and path c with no config give
     * {a=2}. The map can be empty but is not null.
     */
    @Override
    public IdleInstanceConfig getIdleInstanceConfig() {
        List<String> paths = getPaths();
        if (paths == null || paths.isEmpty()) {
            return null;
        }
        if (!sessionPoolInfo.isIdleAllowed()) {
            return null;
        }

        if (isDrainMode() || isDrainAutoMode()) {
            return null;
        }

        Map<String, Integer> idleCounts = new HashMap<>();
        for (String path : paths) {
            SwingConfig config = getSwingConfig(path);
            if (config == null) {
                continue;
            }
            int count = config.getIdleInstancesCount();
            if (count <= 0) {
                continue;
            }
            idleCounts.put(path, count);
        }
        return new IdleInstanceConfig(idleCounts, sessionPoolInfo.getMaxInstances(), sessionPoolInfo.getMaxIdleInstances());
    }

    @Override
    public SwingConfig getSwingConfig(String path) {
        return configService.getConfiguration(path, SwingConfig.class);
    }

    @Override
    public void idleInstancesStatusChanged() {
        broadcastRegisterIdleInstances();
    }

    /**
     * The descriptors directory and heartbeat timeout are set only when resilience is enabled;
     * otherwise they keep their defaults.
     */
    @Override
    public ProcessPrepareParams getProcessPrepareParams() {
        ProcessPrepareParams prepareParams = new ProcessPrepareParams();
        prepareParams.setSessionPoolId(sessionPoolInfo.getId());
        prepareParams.setResilienceEnabled(instanceResilience.isEnabled());
        if (instanceResilience.isEnabled()) {
            prepareParams.setDescriptorsDir(instanceResilience.getDescriptorsDir());
            prepareParams.setHeartbeatTimeout(instanceResilience.getInstanceTimeout());
        }
        return prepareParams;
    }

    @Override
    public void sendServersUpdate() {
        // Sent to every server, with the ids of all currently connected servers.
        List<String> servers = clientConnector.getConnectedServerIds();
        SessionPoolFrameMsgIn msgIn = new SessionPoolFrameMsgIn();
        msgIn.setUpdateServers(new UpdateServersMsgIn(servers));
        clientConnector.sendBroadcast(msgIn);
    }

    /**
     * Stops startup, then data transfer, then the cleanup scheduler. shutdownNow also interrupts a
     * cleanup that is running.
     */
    @Override
    public void stopSessionPool() {
        sessionPoolStartupService.stop();
        dataTransferHandler.stop();
        cleanupService.shutdownNow();
    }

    /**
     * Does nothing if drain mode is already on. Otherwise it kills the idle instances of all paths
     * (null path), sets the flag, and broadcasts both the mode change and the idle list. With the
     * flag set, getIdleInstanceConfig returns null.
     */
    private void activateDrainMode() {
        if (!isDrainMode()) {
            processService.killIdleInstances(null);
            System.setProperty("lordelio.sessionPool.drainMode", "true");
            notifySessionPoolUpdate();
            idleInstancesStatusChanged();
        }
    }

    /**
     * The same steps as activateDrainMode, but for the drain-auto flag.
     */
    private void activateDrainAutoMode() {
        if (!isDrainAutoMode()) {
            processService.killIdleInstances(null);
            System.setProperty("lordelio.sessionPool.drainAutoMode", "true");
            notifySessionPoolUpdate();
            idleInstancesStatusChanged();
        }
    }

    /**
     * Clears both flags whichever one was set, and broadcasts the mode change. Unlike activation,
     * it does not rebroadcast the idle list.
     */
    private void resumeSessionPool() {
        if (isDrainMode() || isDrainAutoMode()) {
            System.setProperty("lordelio.sessionPool.drainMode", "false");
            System.setProperty("lordelio.sessionPool.drainAutoMode", "false");
            notifySessionPoolUpdate();
        }
    }

    /**
     * Sets the AppLogger threshold to 1 or 2, sets both the named logger "" and the Log4j root
     * level, and stores the flag for isVerboseLogging. The update is broadcast even when the mode
     * did not change.
     */
    private void toggleVerboseMode(boolean verbose) {
        if (verbose) {
            AppLogger.setThreshold(1);
            Configurator.setLevel("", Level.DEBUG);
            Configurator.setRootLevel(Level.DEBUG);
            System.setProperty("lordelio.log.verbose", "true");
        } else {
            AppLogger.setThreshold(2);
            Configurator.setLevel("", Level.INFO);
            Configurator.setRootLevel(Level.INFO);
            System.setProperty("lordelio.log.verbose", "false");
        }
        notifySessionPoolUpdate();
    }

    /**
     * Boolean.getBoolean is true only when the property is set to "true", ignoring case; an unset
     * property reads as false.
     */
    private boolean isDrainMode() {
        return Boolean.getBoolean("lordelio.sessionPool.drainMode");
    }

    private boolean isDrainAutoMode() {
        return Boolean.getBoolean("lordelio.sessionPool.drainAutoMode");
    }

    private boolean isVerboseLogging() {
        return Boolean.getBoolean("lordelio.log.verbose");
    }

    /**
     * Sends the current verbose, drain and drain-auto flags to every server, read at the moment of
     * sending.
     */
    private void notifySessionPoolUpdate() {
        SessionPoolFrameMsgIn msgIn = new SessionPoolFrameMsgIn();
        SessionPoolUpdateMsgIn spUpdate = new SessionPoolUpdateMsgIn();
        spUpdate.setVerbose(isVerboseLogging());
        spUpdate.setDrainMode(isDrainMode());
        spUpdate.setDrainAutoMode(isDrainAutoMode());
        msgIn.setSessionPoolUpdate(spUpdate);
        clientConnector.sendBroadcast(msgIn);
    }

    private void sendPathsUpdate() {
        // A null path list is passed into the message as it is.
        List<String> paths = getPaths();

        SessionPoolFrameMsgIn msgIn = new SessionPoolFrameMsgIn();
        msgIn.setUpdatePaths(new UpdatePathsMsgIn(paths));
        clientConnector.sendBroadcast(msgIn);
    }

    /**
     * Carries only the idle list; the registered-instance list is left unset in this message.
     */
    private void broadcastRegisterIdleInstances() {
        SessionPoolFrameMsgIn msgIn = new SessionPoolFrameMsgIn();
        List<RegisterIdleInstanceMsgIn> idleInstances = new ArrayList<>();
        List<SwingProcess> allIdle = processService.getAllIdle(null);
        allIdle.stream().forEach(ip -> {
            RegisterIdleInstanceMsgIn regIdle = new RegisterIdleInstanceMsgIn(ip.getPath(), ip.getInstanceId(), ip.getStatus().name(), ip.getStartedAt());
            idleInstances.add(regIdle);
        });
        RegisterInstancesMsgIn regInstancesMsg = new RegisterInstancesMsgIn();
        regInstancesMsg.setIdle(idleInstances);
        msgIn.setRegisterInstances(regInstancesMsg);
        clientConnector.sendBroadcast(msgIn);
    }

    private SwingProcess launchInstance(UserLaunchParams userLaunchParams, ProcessPrepareParams processPrepareParams) throws Exception {
        // Looks up the config by the request's path mapping; when there is none, the process
        // service receives null.
        return processService.launchInstance(processPrepareParams, userLaunchParams, getSwingConfig(userLaunchParams.getPathMapping()));
    }

    private byte[] getAppConfig(String path) throws Exception {
        // Passes null as the data argument. getAppMeta, by contrast, passes the data supplied by
        // the client for the same path.
        MetaObject config = configService.describeConfiguration(path, null, getDefaultConfigContext(path), SwingConfig.class);
        return mapper.writeValueAsBytes(config);
    }

    private byte[] getAppMeta(String path, byte[] configBytes) throws Exception {
        // Expects bytes such as {"data":{...}}. The "data" value is cast to a map unchecked. A
        // missing or null "data" entry throws, and handleMessage turns that into an error reply.
        Map<String, Object> meta = mapper.readValue(configBytes, new TypeReference<Map<String, Object>>() {
        });
        if (meta != null && meta.get("data") != null) {
            MetaObject config = configService.describeConfiguration(path, (Map<String, Object>) meta.get("data"), getDefaultConfigContext(path), SwingConfig.class);
            return mapper.writeValueAsBytes(config);
        } else {
            throw new IllegalArgumentException("Could not find meta data!");
        }
    }

    private SaveConfigResult saveConfig(String path, byte[] configBytes) throws Exception {
        // The old config is read before the save so that both versions can go into the reply.
        SwingConfig oldSwingConfig = getSwingConfig(path);
        Map<String, Object> config = mapper.readValue(configBytes, new TypeReference<Map<String, Object>>() {
        });
        if (config != null && config.get("data") != null) {
            configService.setConfiguration(path, (Map<String, Object>) config.get("data"), SwingConfig.class);

            SwingConfig newSwingConfig = getSwingConfig(path);
            String oldConfigString = null;
            String newConfigString = null;
            // On the first save for a path there is no old config, so both strings stay null.
            if (oldSwingConfig != null && newSwingConfig != null) {
                oldConfigString = mapper.writeValueAsString(oldSwingConfig);
                newConfigString = mapper.writeValueAsString(newSwingConfig);
            }

            return new SaveConfigResult(oldConfigString, newConfigString);
        } else {
            throw new IllegalArgumentException("Could not find config data!");
        }
    }

    private String resolveConfig(String user, String resolve) {
        // Builds a fresh substitutor for each call; a null user becomes a fixed label.
        return this.getDefaultVariableSubstitutor(user).replace(resolve);
    }

    private Map<String, String> searchVariables(String user, String search) {
        return this.getDefaultVariableSubstitutor(user).searchVariables(search);
    }

    private void kill(String instanceId, int delayMs) {
        processService.kill(instanceId, delayMs);
    }

    private void killAll(String path) {
        processService.killAll(path);
    }

    private void processStarted(SwingProcess process) {
        // When the OS process exits, the process is also closed (closeProcess true). When the
        // application reports onExit, only the close notification and registry removal run.
        process.setProcessExitListener(() -> {
            applicationClosing(process.getPath(), process.getInstanceId(), process, true);
        });
        process.setApplicationStatusListener(new ApplicationStatusListener() {
            @Override
            public void onExit() {
                applicationClosing(process.getPath(), process.getInstanceId(), process, false);
            }

            @Override
            public void onDisconnected() {
                updateRegisteredInstance(process.getInstanceId(), false);
            }

            @Override
            public void onConnected() {
                updateRegisteredInstance(process.getInstanceId(), true);
            }
        });
        // Only a process that is already running is registered and has its status sent. The status
        // listener is set after this, so later changes are reported as they happen.
        if (process.isRunning()) {
            registerInstance(process.getPath(), process.getInstanceId(), process.getOwnerId(), process.getUserId());
            registerProcessStatus(process.getInstanceId(), getProcessStatus(process.getInstanceId(), false));
        }

        process.setProcessStatusListener(() -> {
            registerProcessStatus(process.getInstanceId(), getProcessStatus(process.getInstanceId(), false));
        });

    }

    private void connectApplication(String instanceId, String websocketUrl) {
        SwingProcess process = processService.getByInstanceId(instanceId);
        // An unknown instance is ignored silently, because the connect branch in handleMessage has
        // already logged it.
        if (process == null) {
            return;
        } else {
            process.connect(websocketUrl);
        }
    }

    /**
     * The close is broadcast first so servers learn of it even if the JVM then exits. When
     * closeProcess is true and the close-with-session property is set, a forced final status is
     * sent and the JVM exits, so the registry removal below is not reached.
     */
    private void applicationClosing(String path, String instanceId, SwingProcess process, boolean closeProcess) {
        sendCloseNotification(path, instanceId);
        if (closeProcess) {
            processService.closeProcess(instanceId);

            if (Boolean.getBoolean("sessionpool.close.with.session")) {
                if (process != null) {
                    registerProcessStatus(instanceId, getProcessStatus(process.getInstanceId(), true));
                }
                log.info("Shutting down with session.");
                System.exit(0);
            }
        }
        registeredInstances.remove(instanceId);
    }

    private void stealApplication(String instanceId, String websocketUrl) {
        log.info("Request to steal instance [" + instanceId + "].");
        SwingProcess process = processService.getByInstanceId(instanceId);
        if (process == null) {
            log.error("Cannot steal application [" + instanceId + "], process not found!");
        } else {
            // The process is given the requesting server's websocket URL.
            process.steal(websocketUrl);
        }
    }

    private void sendCloseNotification(String path, String instanceId) {
        // send 'close instance' notification
        SessionPoolFrameMsgIn msgIn = new SessionPoolFrameMsgIn();
        msgIn.setCloseInstance(new CloseInstanceMsgIn(path, instanceId));
        clientConnector.sendBroadcast(msgIn);
    }

    /**
     * A null list gives null and an empty list gives an empty map. With duplicate keys, the later
     * entry overwrites the earlier one.
     */
    private Map<String, String> convertToMap(List<KeyValueMsg> userAttributes) {
        if (userAttributes == null) {
            return null;
        }
        Map<String, String> map = new HashMap<>();
        for (KeyValueMsg msgOut : userAttributes) {
            map.put(msgOut.getKey(), msgOut.getValue());
        }
        return map;
    }

    private void updateRegisteredInstance(String instanceId, boolean connected) {
        // Unknown ids are ignored. A known entry is changed in place in the shared map and then
        // broadcast alone.
        RegisterInstanceMsgIn registeredInstance = registeredInstances.get(instanceId);
        if (registeredInstance != null) {
            registeredInstance.setConnected(connected);
            sendRegisterInstances(null, Lists.newArrayList(registeredInstance));
        }
    }

    private void registerInstance(String path, String instanceId, String ownerId, String userId) {
        // A new entry always starts with connected set to true. Registering an existing id
        // replaces its entry.
        RegisterInstanceMsgIn registeredInstance = new RegisterInstanceMsgIn(path, instanceId, ownerId, true, userId);
        registeredInstances.put(instanceId, registeredInstance);
        sendRegisterInstances(null, Lists.newArrayList(registeredInstance));
    }

    private void registerProcessStatus(String instanceId, String processStatus) {
        // The status string must match a ProcessStatusEnum constant name, because valueOf throws
        // for any other value.
        RegisterProcessStatusMsgIn processStatusMsg = new RegisterProcessStatusMsgIn(instanceId, RegisterProcessStatusMsgIn.ProcessStatusEnum.valueOf(processStatus));
        sendRegisterProcessStatuses(null, Lists.newArrayList(processStatusMsg));
    }

    private RegisterProcessStatusMsgIn getProcessStatusMsg(SwingProcess process, boolean forceFinished) {
        return new RegisterProcessStatusMsgIn(process.getInstanceId(),
                RegisterProcessStatusMsgIn.ProcessStatusEnum.valueOf(getProcessStatus(process.getInstanceId(), forceFinished)));
    }

    private void sendRegisterProcessStatuses(String serverUrl, List<RegisterProcessStatusMsgIn> registeredProcessStatuses) {
        // An empty list sends nothing. A null serverUrl broadcasts to all servers; otherwise the
        // message goes to that one server.
        if (registeredProcessStatuses.isEmpty()) {
            return;
        }
        SessionPoolFrameMsgIn msgIn = new SessionPoolFrameMsgIn();
        msgIn.setRegisterProcessStatuses(registeredProcessStatuses);

        if (serverUrl == null) {
            clientConnector.sendBroadcast(msgIn);
        } else {
            clientConnector.send(msgIn, serverUrl);
        }
    }

    private List<String> getPaths() {
        return configService.getPaths();
    }

    /**
     * With forceFinished, the result is FORCE_KILLED or FINISHED from the kill flag only.
     * Otherwise RUNNING wins over FORCE_KILLED, and an unknown instance or a stopped process gives
     * FINISHED.
     */
    private String getProcessStatus(String instanceId, boolean forceFinished) {
        SwingProcess process = processService.getByInstanceId(instanceId);
        if (forceFinished) {
            return process.isForceKilled() ? "FORCE_KILLED" : "FINISHED";
        } else {
            String processStatus = "FINISHED";
            if (process == null) {
                return processStatus;
            }
            if (process.isRunning()) {
                processStatus = "RUNNING";
            } else if (process.isForceKilled()) {
                processStatus = "FORCE_KILLED";
            }
            return processStatus;
        }
    }

    private void sendRegisterInstances(String serverUrl, List<RegisterInstanceMsgIn> registeredInstances) {
        // An empty list returns before anything is built. Otherwise the current idle list is
        // attached to every registration message.
        if (registeredInstances.isEmpty()) {
            return;
        }
        SessionPoolFrameMsgIn msgIn = new SessionPoolFrameMsgIn();

        List<RegisterIdleInstanceMsgIn> idleInstances = new ArrayList<>();
        List<SwingProcess> allIdle = processService.getAllIdle(null);
        allIdle.stream().forEach(ip -> {
            RegisterIdleInstanceMsgIn regIdle = new RegisterIdleInstanceMsgIn(ip.getPath(), ip.getInstanceId(), ip.getStatus().name(), ip.getStartedAt());
            idleInstances.add(regIdle);
        });
        RegisterInstancesMsgIn regInstancesMsg = new RegisterInstancesMsgIn(registeredInstances, idleInstances);
        msgIn.setRegisterInstances(regInstancesMsg);

        if (serverUrl == null) {
            clientConnector.sendBroadcast(msgIn);
        } else {
            clientConnector.send(msgIn, serverUrl);
        }
    }

    private String getAppWebsocketUrl(String pathMapping, String serverUrl) {
        // Only one trailing slash is removed. The path mapping is appended as it is, so it is
        // expected to start with a slash.
        String url = serverUrl;
        if (url.endsWith("/")) {
            url = url.substring(0, url.length() - 1);
        }
        return url + pathMapping + "/async/app-bin";
    }

    private VariableSubstitutor getDefaultVariableSubstitutor(String user) {
        // Fixed labels are passed for the per-session variables, so a resolved or searched config
        // shows these labels where session values would go.
        String userName = user == null ? "<lordelio user>" : user;
        return VariableSubstitutor.forSwingInstance(
                "<app path>",
                userName,
                null,
                "<lordelio client Id>",
                "<lordelio client IP address>",
                "<IP addresses including proxies>",
                "<lordelio client locale>",
                "<lordelio client timezone>",
                "<lordelio custom args>"
        );
    }

    private ConfigContext getDefaultConfigContext(String path) {
        // A path with no config gives a null context.
        SwingConfig config = getSwingConfig(path);
        if (config == null) {
            return null;
        }
        return CommonUtil.getConfigContext(path, config, getDefaultVariableSubstitutor(null));
    }

    private String getSessionPoolLogDir() {
        // The log directory comes from a system property and defaults to "logs/" relative to the
        // working directory. It is made absolute and normalized, and null is returned if resolving
        // fails.
        String logDir = System.getProperty("lordelio.logsDir", "logs/");
        try {
            return Paths.get(logDir).toAbsolutePath().normalize().toString();
        } catch (Exception e) {
            log.warn("Could not resolve absolute path of log dir [" + logDir + "]!");
            return null;
        }
    }

    private String getRecordingsDir(String path) {
        // Returns null for a null path, a missing config or an unset folder. Otherwise the folder
        // setting is expanded with the basic substitutor.
        if (path == null) {
            return null;
        }
        SwingConfig appConfig = getSwingConfig(path);
        String recordingsDir = null;
        if (defaultVarSub != null && appConfig != null && appConfig.getRecordingsFolder() != null) {
            recordingsDir = defaultVarSub.replace(appConfig.getRecordingsFolder());
        }
        return recordingsDir;
    }

    /**
     * The same resolution as getRecordingsDir, for the thread-dump folder setting.
     */
    private String getThreadDumpsDir(String path) {
        if (path == null) {
            return null;
        }
        SwingConfig appConfig = getSwingConfig(path);
        String threadDumpsDir = null;
        if (defaultVarSub != null && appConfig != null && appConfig.getThreadDumpsFolder() != null) {
            threadDumpsDir = defaultVarSub.replace(appConfig.getThreadDumpsFolder());
        }
        return threadDumpsDir;
    }

    /**
     * Wires the generic transfer handler to this pool. The consumer sends outgoing transfer
     * messages to a server looked up by id, and the DataFinder opens the stream that a requested
     * transfer reads.
     */
    private class SessionPoolDataTransferHandler extends DataTransferHandler {

        public SessionPoolDataTransferHandler() {
            super(new Consumer<DataTransferMsg>() {
                      @Override
                      public void accept(DataTransferMsg msg) {
                          try {
                              // Only the server target is sent. Other targets are dropped, and a
                              // send failure is logged with the transfer id.
                              switch (msg.getTarget()) {
                                  case server:
                                      String serverId = msg.getTargetId();
                                      SessionPoolFrameMsgIn msgIn = new SessionPoolFrameMsgIn();
                                      msgIn.setDataTransfer(msg);
                                      clientConnector.sendByServerId(msgIn, serverId);
                                      break;
                                  default:
                                      // other targets not supported
                              }
                          } catch (Exception e) {
                              log.error("Failed to send data transfer [" + msg.getTransferId() + "]!", e);
                          }
                      }
                  },
                    new DataTransferHandler.DataFinder() {

                        @Override
                        public InputStream findData(String transferId, String dataId, DataTransferType type, DataTransferTarget source, String sourceId) {
                            // For logs, only a request whose source is sessionPool gets data. A
                            // blank dataId zips the whole pool log, "appPath;instanceId" zips one
                            // instance's log, and "appPath" zips all logs of that application. Any
                            // other part count, or an exception, ends in null.
                            switch (type) {
                                case logs:
                                    if (source == DataTransferTarget.sessionPool) {
                                        try {
                                            if (StringUtils.isBlank(dataId)) {
                                                return new FileInputStream(LogReaderUtil.getZippedSessionPoolLog(getSessionPoolLogDir()));
                                            } else {
                                                // dataId is "appPath;instanceId" or "appPath"
                                                String[] data = dataId.split(";");
                                                if (data.length == 2) {
                                                    String instanceId = data[1];
                                                    String appPath = data[0];
                                                    return new FileInputStream(LogReaderUtil.getZippedSessionLog(getSessionPoolLogDir(), appPath, instanceId));
                                                } else if (data.length == 1) {
                                                    String appPath = data[0];
                                                    return new FileInputStream(LogReaderUtil.getZippedSessionLog(getSessionPoolLogDir(), appPath));
                                                }
                                            }
                                        } catch (Exception e) {
                                            log.error("Failed to get input stream for logs in session pool for transfer with id [" + transferId + "]");
                                        }
                                    }
                                    break;
                                case recording:
                                    // Recordings need a dataId of exactly the form
                                    // "appPath;fileName", and the file is looked up in that path's
                                    // resolved recordings folder.
                                    if (StringUtils.isBlank(dataId)) {
                                        return null;
                                    }
                                    String[] data = dataId.split(";");
                                    if (data.length != 2) {
                                        return null;
                                    }
                                    String appPath = data[0];
                                    String fileName = data[1];
                                    return ThreadDumpsAndRecordingsUtil.getRecording(getRecordingsDir(appPath), fileName);
                                case threadDump:
                                    // Thread dumps use the same "appPath;fileName" form, looked up
                                    // in that path's resolved thread-dump folder.
                                    if (StringUtils.isBlank(dataId)) {
                                        return null;
                                    }
                                    data = dataId.split(";");
                                    if (data.length != 2) {
                                        return null;
                                    }
                                    appPath = data[0];
                                    fileName = data[1];
                                    return ThreadDumpsAndRecordingsUtil.getThreadDump(getThreadDumpsDir(appPath), fileName);
                            }
                            // Reached for logs that have no stream and for any type not handled
                            // above.
                            return null;
                        }
                    });
        }
    }

}
