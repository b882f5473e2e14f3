/*
 * Records praise state: whether praise was given, whether it is needed, and the last date as a
 * string with the last time as a long. The fields default to false, null, 0 and false, and the
 * class is Serializable so it can be stored or passed as one object.
 */
package com.daldero.voice.entity;

import java.io.Serializable;

public class ScoreBean implements Serializable {
    private boolean isPraised;
    private String lastDate;
    private long lastTime;
    private boolean isNeedPraise;

    public boolean isPraised() {
        return isPraised;
    }

    public void setPraised(boolean praised) {
        isPraised = praised;
    }



    public boolean isNeedPraise() {
        return isNeedPraise;
    }

    public void setNeedPraise(boolean needPraise) {
        isNeedPraise = needPraise;
    }

    @Override
    public String toString() {
        // Prints lastDate inside single quotes, so an unset date shows as 'null'.
        return "ScoreBean{" +
                "isPraised=" + isPraised +
                ", lastDate='" + lastDate + '\'' +
                ", lastTime=" + lastTime +
                ", isNeedPraise=" + isNeedPraise +
                '}';
    }

    public String getLastDate() {
        return lastDate;
    }

    public void setLastDate(String lastDate) {
        this.lastDate = lastDate;
    }

    public long getLastTime() {
        return lastTime;
    }

    public void setLastTime(long lastTime) {
        this.lastTime = lastTime;
    }
}
