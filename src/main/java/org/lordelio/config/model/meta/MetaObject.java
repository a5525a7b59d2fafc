package org.lordelio.config.model.meta;

import java.util.Map;

/**
 * A described configuration: its values by name.
 */
public class MetaObject {

    private Map<String, Object> data;

    /**
     * Returns the map itself, not a copy; null until set.
     */
    public Map<String, Object> getData() {
        return data;
    }

    public void setData(Map<String, Object> data) {
        this.data = data;
    }

}
