/*
 * Wraps a reply code and a list of earlier searches, each with addresses, points and a start time.
 * The address fields are spelled in lower case, unlike SearchEntity's startAddress and endAddress,
 * so the two types do not match field for field.
 */
package com.zenmetor.client.entity;

import java.util.List;

/**
 * The passenger's earlier searches.
 */
public class SearchHistoryEntity {
    private int status;
    /**
     * Nothing defaults this list, so it can be null.
     */
    private List<HistoryEntity> history;

    public int getStatus() {
        return status;
    }

    public List<HistoryEntity> getHistory() {
        return history;
    }

    public static class HistoryEntity {
        private String startaddress;
        private String endaddress;
        private double[] start;
        private double[] end;
        private String startTime;

        public String getStartaddress() {
            return startaddress;
        }

        public String getEndaddress() {
            return endaddress;
        }

        public double[] getStart() {
            return start;
        }

        public double[] getEnd() {
            return end;
        }

        public String getStartTime() {
            return startTime;
        }
    }
}
