/*
 * Builds a record of one cluster's attributes and, during construction, registers each non-null
 * value as a JSON entry in the inherited JsonObject map, so the instance can be rendered with
 * toJsonString. Values are collected on the nested Builder through chained setters. build then
 * passes the builder to the private constructor, which copies every field and adds the entries.
 * Client clusters are themselves MgmtClusterInfo objects, so one instance can nest others as a
 * JSON array under the client clusters key.
 */
package oracle.cluster.mgmtca;

import java.util.List;

import oracle.cluster.mgmtca.json.JsonObject;

/**
 * Class to encapsulate all Clusters info.
 */
public class MgmtClusterInfo extends JsonObject {
    private final String name;
    private final String classification;
    private final String version;
    private final String guid;
    private final String openMode;
    private final String restricted;
    private final String deployed;
    private final String deconfigured;
    private final String scanName;
    private final String scanPort;
    private final String errorMessage;
    private final Integer numActiveSessions;
    private final Integer clusterCount;
    private final Integer exitCode;
    private List<MgmtClusterInfo> clientClusters;

    /**
     * Maps each attribute to the JSON property name used in the output. The constructor reads the
     * key field directly, which the enclosing class may do because the enum is nested.
     */
    private enum JsonKeys {
        NAME("cluster_name"),
        CLASSIFICATION("cluster_classification"),
        SCAN_NAME("cluster_scan_name"),
        SCAN_PORT("cluster_scan_port"),
        VERSION("version"),
        GUID("cluster_guid"),
        ACTIVE_SESSIONS("active_sessions"),
        OPEN_MODE("open_mode"),
        RESTRICTED("restricted"),
        DEPLOYED("deployed"),
        DECONFIGURED("deconfigured"),
        EXIT_CODE("exit_code"),
        ERROR_MESSAGE("error_message"),
        CLIENT_CLUSTERS("client_clusters"),
        CLIENT_CLUSTER_COUNT("client_cluster_count");

        private String key;
        JsonKeys(String key) {
            this.key = key;
        }
    }

    /**
     * Collects values before construction. Setters may be called in any order and repeated, and
     * the last call wins. Fields left unset stay null, except the two int fields, which default to
     * 0.
     */
    public static class Builder {
        private String name;
        private String classification;
        private String version;
        private String guid;
        private String openMode;
        private String restricted;
        private String deployed;
        private String deconfigured;
        private String scanName;
        private String scanPort;
        private String errorMessage;
        /**
         * Held as int, so an unset session count still reaches the JSON as 0 instead of being
         * omitted; exitCode behaves the same way.
         */
        private int numActiveSessions;
        /**
         * Held as Integer, unlike the other counts. It stays null until clientClusterCount is
         * called, and while it is null its key is left out of the JSON.
         */
        private Integer clusterCount;
        private int exitCode;
        private List<MgmtClusterInfo> clientClusters;

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder classification(String classification) {
            this.classification = classification;
            return this;
        }

        public Builder version(String version) {
            this.version = version;
            return this;
        }

        public Builder guid(String guid) {
            this.guid = guid;
            return this;
        }

        public Builder activeSessions(int numActiveSessions) {
            this.numActiveSessions = numActiveSessions;
            return this;
        }

        public Builder openMode(String openMode) {
            this.openMode = openMode;
            return this;
        }

        public Builder restricted(String restricted) {
            this.restricted = restricted;
            return this;
        }

        public Builder deployed(String deployed) {
            this.deployed = deployed;
            return this;
        }

        public Builder deconfigured(String deconfigured) {
            this.deconfigured = deconfigured;
            return this;
        }

        public Builder scanName(String scanName) {
            this.scanName = scanName;
            return this;
        }

        public Builder scanPort(String scanPort) {
            this.scanPort = scanPort;
            return this;
        }

        public Builder clientClusterCount(int clusterCount) {
            this.clusterCount = clusterCount;
            return this;
        }

        /**
         * The list is stored by reference. The constructor reads its elements once, so entries
         * added to the list after build do not appear in the JSON.
         */
        public Builder clientClusters(List<MgmtClusterInfo> clientClusters) {
            this.clientClusters = clientClusters;
            return this;
        }

        public Builder exitCode(int exitCode) {
            this.exitCode = exitCode;
            return this;
        }

        public Builder errorMessage(String errorMessage) {
            this.errorMessage = errorMessage;
            return this;
        }

        /**
         * Each call creates a new instance from the builder's current values, so one builder can
         * produce several objects.
         */
        public MgmtClusterInfo build() {
            return new MgmtClusterInfo(this);
        }
    }

    /**
     * The field copies come first because the add calls below read the instance fields, not the
     * builder.
     */
    private MgmtClusterInfo(Builder builder) {
        this.name = builder.name;
        this.classification = builder.classification;
        this.version = builder.version;
        this.guid = builder.guid;
        this.openMode = builder.openMode;
        this.restricted = builder.restricted;
        this.deployed = builder.deployed;
        this.deconfigured = builder.deconfigured;
        this.scanName = builder.scanName;
        this.scanPort = builder.scanPort;
        this.errorMessage = builder.errorMessage;
        this.numActiveSessions = builder.numActiveSessions;
        this.clusterCount = builder.clusterCount;
        this.exitCode = builder.exitCode;
        this.clientClusters = builder.clientClusters;

        // Each add skips a null value, so an unset string attribute produces no key. Entries land
        // in a HashMap, so the order of these calls does not fix the order of keys in the output.
        add(JsonKeys.NAME.key, this.name);
        add(JsonKeys.CLASSIFICATION.key, this.classification);
        add(JsonKeys.VERSION.key, this.version);
        add(JsonKeys.GUID.key, this.guid);
        // Resolves to the Integer overload. The value is never null here because it comes from an
        // int, so the key is always present and is 0 when unset.
        add(JsonKeys.ACTIVE_SESSIONS.key, this.numActiveSessions);
        add(JsonKeys.OPEN_MODE.key, this.openMode);
        add(JsonKeys.RESTRICTED.key, this.restricted);
        add(JsonKeys.DEPLOYED.key, this.deployed);
        add(JsonKeys.DECONFIGURED.key, this.deconfigured);
        add(JsonKeys.EXIT_CODE.key, this.exitCode);
        add(JsonKeys.ERROR_MESSAGE.key, this.errorMessage);

        if (scanName != null) {
            add(JsonKeys.SCAN_NAME.key, this.scanName);
        }

        if (scanPort != null) {
            add(JsonKeys.SCAN_PORT.key, this.scanPort);
        }

        if (clusterCount != null) {
            add(JsonKeys.CLIENT_CLUSTER_COUNT.key, this.clusterCount);
        }

        // An empty list adds no key, the same as null. Otherwise the elements are copied into a
        // JsonObject array, the type the array overload of add accepts. For example, a list of two
        // clusters becomes a two-element array rendered as two nested objects.
        if (clientClusters != null && clientClusters.size() > 0) {
            JsonObject[] array = new JsonObject[clientClusters.size()];
            for (int i = 0; i < clientClusters.size(); i++) {
                array[i] = clientClusters.get(i);
            }
            add(JsonKeys.CLIENT_CLUSTERS.key, array);
        }

    }
}
