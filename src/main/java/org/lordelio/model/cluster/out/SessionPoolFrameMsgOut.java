/*
 * Gathers every kind of payload a server can send to the session pool into one object with fifteen
 * nullable fields, each with its own getter and setter. A receiver finds the payload by checking
 * which getter returns non-null. Nothing here keeps the one-payload rule: a setter never clears
 * the other fields, so a sender must set just one. Three payload types, GetConfigMsg,
 * ManageSessionPoolMsg and DataTransferMsg, come from the common model package rather than this
 * out package.
 */
package org.lordelio.model.cluster.out;

import org.lordelio.model.common.DataTransferMsg;
import org.lordelio.model.common.GetConfigMsg;
import org.lordelio.model.common.ManageSessionPoolMsg;

/**
 * A frame from a server to the session pool; one payload is set.
 */
public class SessionPoolFrameMsgOut {

    /**
     * An event holds a type and a list of key-value data rather than typed fields.
     */
    private SessionPoolEventMsgOut event;
    private CreateProcessMsgOut createProcess;
    private KillInstanceMsgOut killInstance;
    /**
     * The common GetConfigMsg carries a path and a correlation id.
     */
    private GetConfigMsg getConfig;
    private GetMetaMsgOut getMeta;
    /**
     * Its config bytes may be null, which changes what the save does.
     */
    private SaveConfigMsgOut saveConfig;
    /**
     * Carries an instance id and a primitive connected flag, so an unset flag reads as false.
     */
    private UpdateInstanceMsgOut updateInstance;
    private ResolveConfigMsgOut resolveConfig;
    private SearchVariablesMsgOut searchVariables;
    /**
     * Holds a single PowerRequestType.
     */
    private ManageSessionPoolMsg manageSessionPool;
    /**
     * Holds one boolean state, false by default.
     */
    private VerboseRequestMsgOut verboseRequest;
    private GetLogsMsgOut getLogs;
    /**
     * The request type picks idle status, session log infos, or thread dumps and recordings,
     * paired with a correlation id.
     */
    private SessionPoolRequestMsgOut sessionPoolRequest;
    private ProcessStatusRequestMsgOut processStatusRequest;
    /**
     * One message of a transfer that may span many frames, from the request through data parts to
     * finished or failed.
     */
    private DataTransferMsg dataTransfer;

    public SessionPoolEventMsgOut getEvent() {
        return event;
    }

    /**
     * Setting a payload leaves any other payload already set in place, so a frame must not be
     * reused for a second payload without clearing the first.
     */
    public void setEvent(SessionPoolEventMsgOut event) {
        this.event = event;
    }

    public CreateProcessMsgOut getCreateProcess() {
        return createProcess;
    }

    public void setCreateProcess(CreateProcessMsgOut createProcess) {
        this.createProcess = createProcess;
    }

    public KillInstanceMsgOut getKillInstance() {
        return killInstance;
    }

    public void setKillInstance(KillInstanceMsgOut killInstance) {
        this.killInstance = killInstance;
    }

    public GetConfigMsg getGetConfig() {
        return getConfig;
    }

    public void setGetConfig(GetConfigMsg getConfig) {
        this.getConfig = getConfig;
    }

    public GetMetaMsgOut getGetMeta() {
        return getMeta;
    }

    public void setGetMeta(GetMetaMsgOut getMeta) {
        this.getMeta = getMeta;
    }

    public SaveConfigMsgOut getSaveConfig() {
        return saveConfig;
    }

    public void setSaveConfig(SaveConfigMsgOut saveConfig) {
        this.saveConfig = saveConfig;
    }

    public UpdateInstanceMsgOut getUpdateInstance() {
        return updateInstance;
    }

    public void setUpdateInstance(UpdateInstanceMsgOut updateInstance) {
        this.updateInstance = updateInstance;
    }

    public ResolveConfigMsgOut getResolveConfig() {
        return resolveConfig;
    }

    public void setResolveConfig(ResolveConfigMsgOut resolveConfig) {
        this.resolveConfig = resolveConfig;
    }

    public SearchVariablesMsgOut getSearchVariables() {
        return searchVariables;
    }

    public void setSearchVariables(SearchVariablesMsgOut searchVariables) {
        this.searchVariables = searchVariables;
    }

    public ManageSessionPoolMsg getManageSessionPool() {
        return manageSessionPool;
    }

    public void setManageSessionPool(ManageSessionPoolMsg manageSessionPool) {
        this.manageSessionPool = manageSessionPool;
    }

    public VerboseRequestMsgOut getVerboseRequest() {
        return verboseRequest;
    }

    public void setVerboseRequest(VerboseRequestMsgOut verboseRequest) {
        this.verboseRequest = verboseRequest;
    }

    public GetLogsMsgOut getGetLogs() {
        return getLogs;
    }

    public void setGetLogs(GetLogsMsgOut getLogs) {
        this.getLogs = getLogs;
    }

    public SessionPoolRequestMsgOut getSessionPoolRequest() {
        return sessionPoolRequest;
    }

    public void setSessionPoolRequest(SessionPoolRequestMsgOut sessionPoolRequest) {
        this.sessionPoolRequest = sessionPoolRequest;
    }

    public ProcessStatusRequestMsgOut getProcessStatusRequest() {
        return processStatusRequest;
    }

    public void setProcessStatusRequest(ProcessStatusRequestMsgOut processStatusRequest) {
        this.processStatusRequest = processStatusRequest;
    }

    public DataTransferMsg getDataTransfer() {
        return dataTransfer;
    }

    public void setDataTransfer(DataTransferMsg dataTransfer) {
        this.dataTransfer = dataTransfer;
    }

}
