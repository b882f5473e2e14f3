/*
 * Pairs a top-level code and message with a nested DataBean of two strings, taskId and voiceUrl.
 * The strings are stored as given, with no parsing of the URL, and data is null until setData
 * runs, so reaching taskId needs a null check on getData() first.
 */
package com.daldero.voice.entity;

public class ScanVoiceData {
    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String taskId;
        private String voiceUrl;

        public String getTaskId() {
            return taskId;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

        public String getVoiceUrl() {
            return voiceUrl;
        }

        public void setVoiceUrl(String voiceUrl) {
            this.voiceUrl = voiceUrl;
        }
    }
}
