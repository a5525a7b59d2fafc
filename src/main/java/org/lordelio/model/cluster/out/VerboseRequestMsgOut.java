/*
 * Holds one boolean state, false until set.
 */
package org.lordelio.model.cluster.out;

public class VerboseRequestMsgOut {

    private boolean state;

    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }

}
