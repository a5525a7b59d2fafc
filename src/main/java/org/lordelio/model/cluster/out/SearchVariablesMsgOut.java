/*
 * Holds a user, a search string and a correlation id for a variable search; every field starts
 * null and the setters store values without checks.
 */
package org.lordelio.model.cluster.out;

public class SearchVariablesMsgOut {

    private String user;
    private String search;
    private String correlationId;

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getSearch() {
        return search;
    }

    public void setSearch(String search) {
        this.search = search;
    }

    public String getCorrelationId() {
        return correlationId;
    }

    public void setCorrelationId(String correlationId) {
        this.correlationId = correlationId;
    }

}
