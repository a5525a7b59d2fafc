/*
 * Envelope of fifteen payload slots, each with a plain getter and setter. Every slot starts null,
 * and no setter clears the others. Five slots hold replies that carry their own correlation id:
 * config, meta, saveConfigResult, resolveConfig and searchVariables. The rest report instances,
 * process statuses, servers, pool state, paths, logs and transfers.
 */
package org.lordelio.model.cluster.in;

import java.util.List;

import org.lordelio.model.common.DataTransferMsg;
import org.lordelio.model.common.LogResponseMsg;
import org.lordelio.model.common.SessionLogInfosMsg;
import org.lordelio.model.common.ThreadDumpsAndRecordingsMsg;

/**
 * A frame from the session pool to a server; one payload is set.
 */
public class SessionPoolFrameMsgIn {

    /**
     * Names an instance by path and id and carries no correlation id.
     */
    private CloseInstanceMsgIn closeInstance;
    /**
     * Holds either config bytes or an error, tied to a request by the correlation id inside
     * ConfigMsgIn.
     */
    private ConfigMsgIn config;
    /**
     * Holds either meta bytes or an error, tied to a request by the correlation id inside
     * MetaMsgIn.
     */
    private MetaMsgIn meta;
    /**
     * Carries the success flag and the old and new config texts of a save.
     */
    private SaveConfigResultMsgIn saveConfigResult;
    /**
     * The field is named resolveConfig but holds a ResolveConfigResultMsgIn, and getResolveConfig
     * returns that result type.
     */
    private ResolveConfigResultMsgIn resolveConfig;
    /**
     * The field is named searchVariables but holds a SearchVariablesResultMsgIn result.
     */
    private SearchVariablesResultMsgIn searchVariables;
    private LogResponseMsg logs;
    private SessionLogInfosMsg sessionLogInfos;
    private ThreadDumpsAndRecordingsMsg threadDumpsAndRecordings;
    /**
     * This is the only slot that holds a list, so one frame can report the statuses of several
     * instances at once.
     */
    private List<RegisterProcessStatusMsgIn> registerProcessStatuses;
    /**
     * One value here carries both the registered instances and the idle list together.
     */
    private RegisterInstancesMsgIn registerInstances;
    /**
     * Holds a list of server strings.
     */
    private UpdateServersMsgIn updateServers;
    /**
     * Holds three primitive flags, which all read false in a default-built instance.
     */
    private SessionPoolUpdateMsgIn sessionPoolUpdate;
    /**
     * Holds a list of path strings.
     */
    private UpdatePathsMsgIn updatePaths;
    private DataTransferMsg dataTransfer;

    public CloseInstanceMsgIn getCloseInstance() {
        return closeInstance;
    }

    public void setCloseInstance(CloseInstanceMsgIn closeInstance) {
        this.closeInstance = closeInstance;
    }

    public ConfigMsgIn getConfig() {
        return config;
    }

    public void setConfig(ConfigMsgIn config) {
        this.config = config;
    }

    public MetaMsgIn getMeta() {
        return meta;
    }

    public void setMeta(MetaMsgIn meta) {
        this.meta = meta;
    }

    public SaveConfigResultMsgIn getSaveConfigResult() {
        return saveConfigResult;
    }

    public void setSaveConfigResult(SaveConfigResultMsgIn saveConfigResult) {
        this.saveConfigResult = saveConfigResult;
    }

    public ResolveConfigResultMsgIn getResolveConfig() {
        return resolveConfig;
    }

    public void setResolveConfig(ResolveConfigResultMsgIn resolveConfig) {
        this.resolveConfig = resolveConfig;
    }

    public SearchVariablesResultMsgIn getSearchVariables() {
        return searchVariables;
    }

    public void setSearchVariables(SearchVariablesResultMsgIn searchVariables) {
        this.searchVariables = searchVariables;
    }

    public LogResponseMsg getLogs() {
        return logs;
    }

    public void setLogs(LogResponseMsg logs) {
        this.logs = logs;
    }

    public SessionLogInfosMsg getSessionLogInfos() {
        return sessionLogInfos;
    }

    public void setSessionLogInfos(SessionLogInfosMsg sessionLogInfos) {
        this.sessionLogInfos = sessionLogInfos;
    }

    public ThreadDumpsAndRecordingsMsg getThreadDumpsAndRecordings() {
        return threadDumpsAndRecordings;
    }

    public void setThreadDumpsAndRecordings(ThreadDumpsAndRecordingsMsg threadDumpsAndRecordings) {
        this.threadDumpsAndRecordings = threadDumpsAndRecordings;
    }

    public List<RegisterProcessStatusMsgIn> getRegisterProcessStatuses() {
        return registerProcessStatuses;
    }

    public void setRegisterProcessStatuses(List<RegisterProcessStatusMsgIn> registerProcessStatuses) {
        this.registerProcessStatuses = registerProcessStatuses;
    }

    public RegisterInstancesMsgIn getRegisterInstances() {
        return registerInstances;
    }

    public void setRegisterInstances(RegisterInstancesMsgIn registerInstances) {
        this.registerInstances = registerInstances;
    }

    public UpdateServersMsgIn getUpdateServers() {
        return updateServers;
    }

    public void setUpdateServers(UpdateServersMsgIn updateServers) {
        this.updateServers = updateServers;
    }

    public SessionPoolUpdateMsgIn getSessionPoolUpdate() {
        return sessionPoolUpdate;
    }

    public void setSessionPoolUpdate(SessionPoolUpdateMsgIn sessionPoolUpdate) {
        this.sessionPoolUpdate = sessionPoolUpdate;
    }

    public UpdatePathsMsgIn getUpdatePaths() {
        return updatePaths;
    }

    public void setUpdatePaths(UpdatePathsMsgIn updatePaths) {
        this.updatePaths = updatePaths;
    }

    public DataTransferMsg getDataTransfer() {
        return dataTransfer;
    }

    public void setDataTransfer(DataTransferMsg dataTransfer) {
        this.dataTransfer = dataTransfer;
    }

}
