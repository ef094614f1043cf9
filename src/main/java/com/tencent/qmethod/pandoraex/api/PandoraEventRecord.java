/*
 * Records one SDK event as the system API involved plus a description. The nested builder collects
 * both strings, and build() copies them into a new record, leaving either one null if it was never
 * set.
 */
package com.tencent.qmethod.pandoraex.api;

/**
 * PandoraSDK中发生的相关事件
 */
public class PandoraEventRecord {

    /**
     * 触发的系统api
     */
    public String systemApi;

    /**
     * 触发的描述信息
     */
    public String infoDesc;


    @Override
    public String toString() {
        return "PandoraEventRecord{" +
                "systemApi=" + systemApi +
                ", infoDesc=" + infoDesc +
                '}';
    }

    public static class PandoraEventRecordBuilder {
        private String systemApi = null;
        private String infoDesc = null;

        public PandoraEventRecordBuilder systemApi(String systemApi) {
            this.systemApi = systemApi;
            return this;
        }

        public PandoraEventRecordBuilder infoDesc(String infoDesc) {
            this.infoDesc = infoDesc;
            return this;
        }

        /**
         * Each call returns a separate record, so one builder can produce several.
         */
        public PandoraEventRecord build() {
            PandoraEventRecord record = new PandoraEventRecord();
            record.systemApi = this.systemApi;
            record.infoDesc = this.infoDesc;
            return record;
        }
    }

}
