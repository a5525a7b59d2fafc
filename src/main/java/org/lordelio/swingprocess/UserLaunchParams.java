/*
 * A mutable bean with an implicit no-argument constructor and one getter and setter per field;
 * nothing is validated or derived. Until set, object fields are null, booleans false and numbers
 * zero, so a reader cannot tell an unset int such as debugPort from an explicit 0. The maps and
 * the list are kept by reference: the setters store what they are given and the getters hand the
 * same object back, so a caller's later change shows through.
 */
package org.lordelio.swingprocess;

import java.util.List;
import java.util.Map;

/**
 * What an application instance is launched with for its user: the values of the launch request and
 * the websocket URL to connect back to.
 */
public class UserLaunchParams {

    /**
     * Each field is independent of the others and setting one never changes another, so keeping
     * related values such as userIp and userIps consistent is left to whoever fills the object.
     */
    private String connectId;
    private String pathMapping;
    /**
     * Zero until set; there is no range check, so any int is stored as given.
     */
    private int debugPort;
    private String userId;
    private String browserId;
    /**
     * Stored as given and null until set; the getter returns this same map rather than a copy.
     */
    private Map<String, String> userAttributes;
    private String userIp;
    private String userIps;
    private String locale;
    private String timeZone;
    private String customArgs;
    private boolean accessibilityEnabled;
    private String dataStoreConfig;
    /**
     * Kept by reference like the maps; null until set, which a reader has to tell apart from an
     * empty list.
     */
    private List<String> fileViewers;
    private boolean directDrawSupported;
    private boolean dockingSupported;
    private String documentBase;
    /**
     * A double, 0.0 until set, stored without any check.
     */
    private double dpr;
    /**
     * Handled like userAttributes: the caller's map itself is kept.
     */
    private Map<String, String> params;
    private boolean mirroringConsentRequired;
    private boolean recordingConsentRequired;
    private boolean recordingFlagged;
    /**
     * screenHeight and screenWidth are separate ints, both 0 until set, and nothing checks that
     * they are positive.
     */
    private int screenHeight;
    private int screenWidth;
    private boolean touchMode;
    /**
     * A long, so values beyond the int range fit; 0 until set.
     */
    private long uploadMaxSize;
    /**
     * url and documentBase are plain strings held apart from websocketUrl; none of them is parsed
     * or checked as a URL here.
     */
    private String url;
    private String ownerId;
    private boolean clearClipboardOnDisconnect;
    /**
     * Set separately from the request values; like every other field it stays null until its
     * setter runs.
     */
    private String websocketUrl;

    public String getConnectId() {
        return connectId;
    }

    public void setConnectId(String connectId) {
        this.connectId = connectId;
    }

    public String getPathMapping() {
        return pathMapping;
    }

    public void setPathMapping(String pathMapping) {
        this.pathMapping = pathMapping;
    }

    public int getDebugPort() {
        return debugPort;
    }

    public void setDebugPort(int debugPort) {
        this.debugPort = debugPort;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getBrowserId() {
        return browserId;
    }

    public void setBrowserId(String browserId) {
        this.browserId = browserId;
    }

    public Map<String, String> getUserAttributes() {
        return userAttributes;
    }

    public void setUserAttributes(Map<String, String> userAttributes) {
        this.userAttributes = userAttributes;
    }

    public String getUserIp() {
        return userIp;
    }

    public void setUserIp(String userIp) {
        this.userIp = userIp;
    }

    public String getUserIps() {
        return userIps;
    }

    public void setUserIps(String userIps) {
        this.userIps = userIps;
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public String getCustomArgs() {
        return customArgs;
    }

    public void setCustomArgs(String customArgs) {
        this.customArgs = customArgs;
    }

    public boolean isAccessibilityEnabled() {
        return accessibilityEnabled;
    }

    public void setAccessibilityEnabled(boolean accessibilityEnabled) {
        this.accessibilityEnabled = accessibilityEnabled;
    }

    public String getDataStoreConfig() {
        return dataStoreConfig;
    }

    public void setDataStoreConfig(String dataStoreConfig) {
        this.dataStoreConfig = dataStoreConfig;
    }

    public List<String> getFileViewers() {
        return fileViewers;
    }

    /**
     * Stores the given list without copying, so a null or an unmodifiable list is kept as it is.
     */
    public void setFileViewers(List<String> fileViewers) {
        this.fileViewers = fileViewers;
    }

    public boolean isDirectDrawSupported() {
        return directDrawSupported;
    }

    public void setDirectDrawSupported(boolean directDrawSupported) {
        this.directDrawSupported = directDrawSupported;
    }

    public boolean isDockingSupported() {
        return dockingSupported;
    }

    public void setDockingSupported(boolean dockingSupported) {
        this.dockingSupported = dockingSupported;
    }

    public String getDocumentBase() {
        return documentBase;
    }

    public void setDocumentBase(String documentBase) {
        this.documentBase = documentBase;
    }

    public double getDpr() {
        return dpr;
    }

    public void setDpr(double dpr) {
        this.dpr = dpr;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public void setParams(Map<String, String> params) {
        this.params = params;
    }

    public boolean isMirroringConsentRequired() {
        return mirroringConsentRequired;
    }

    public void setMirroringConsentRequired(boolean mirroringConsentRequired) {
        this.mirroringConsentRequired = mirroringConsentRequired;
    }

    public boolean isRecordingConsentRequired() {
        return recordingConsentRequired;
    }

    public void setRecordingConsentRequired(boolean recordingConsentRequired) {
        this.recordingConsentRequired = recordingConsentRequired;
    }

    public boolean isRecordingFlagged() {
        return recordingFlagged;
    }

    public void setRecordingFlagged(boolean recordingFlagged) {
        this.recordingFlagged = recordingFlagged;
    }

    public int getScreenHeight() {
        return screenHeight;
    }

    public void setScreenHeight(int screenHeight) {
        this.screenHeight = screenHeight;
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public void setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
    }

    public boolean isTouchMode() {
        return touchMode;
    }

    public void setTouchMode(boolean touchMode) {
        this.touchMode = touchMode;
    }

    public long getUploadMaxSize() {
        return uploadMaxSize;
    }

    public void setUploadMaxSize(long uploadMaxSize) {
        this.uploadMaxSize = uploadMaxSize;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(String ownerId) {
        this.ownerId = ownerId;
    }

    public boolean isClearClipboardOnDisconnect() {
        return clearClipboardOnDisconnect;
    }

    public void setClearClipboardOnDisconnect(boolean clearClipboardOnDisconnect) {
        this.clearClipboardOnDisconnect = clearClipboardOnDisconnect;
    }

    public String getWebsocketUrl() {
        return websocketUrl;
    }

    /**
     * Nothing here fills this from the other fields such as url; it holds only what is passed to
     * this setter.
     */
    public void setWebsocketUrl(String websocketUrl) {
        this.websocketUrl = websocketUrl;
    }

}
