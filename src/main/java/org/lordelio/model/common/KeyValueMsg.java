/*
 * Holds one string key and one string value.
 */
package org.lordelio.model.common;

public class KeyValueMsg {

    private String key;
    private String value;

    /**
     * Leaves both fields null; the setters fill them in afterwards.
     */
    public KeyValueMsg() {
    }

    public KeyValueMsg(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
