/*
 * Holds the server's reply about versions: a status and the supported range with its update text,
 * all read-only from outside.
 */
package com.zenmetor.base.entity;

/**
 * The app version range the server supports, and the update text.
 */
public class UpdateEntity {
    private int status;
    private VersionEntity version;

    public int getStatus() {
        return status;
    }

    public VersionEntity getVersion() {
        return version;
    }

    public static class VersionEntity {
        /**
         * The bounds are stored as floats, so version numbers are plain decimals. An absent
         * version object leaves getVersion null.
         */
        private float versionNumberMin;
        private float versionNumberMax;
        private String content;

        public float getVersionNumberMin() {
            return versionNumberMin;
        }

        public float getVersionNumberMax() {
            return versionNumberMax;
        }

        public String getContent() {
            return content;
        }
    }
}
