/*
 * Wraps the ConfigContext constructor: path, config and substitutor pass straight through, with no
 * checks or defaults added.
 */
package org.lordelio.util;

import org.lordelio.config.model.SwingConfig;
import org.lordelio.config.model.meta.ConfigContext;

public class CommonUtil {

    private CommonUtil() {
    }

    public static ConfigContext getConfigContext(String path, SwingConfig config, VariableSubstitutor variableSubstitutor) {
        return new ConfigContext(path, config, variableSubstitutor);
    }

}
