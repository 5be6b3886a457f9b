// Stand-in for the mediation SDK's base of one ad handed to it. It keeps what it is told in public fields;
// the video notifications are kept in order in videoEvents.
package com.bytedance.msdk.adapter.gdt.base.proto;

import java.util.ArrayList;

public class MediationBaseAdBridge {
    public Double cpm;
    public String levelTag;
    public Integer imageMode;
    public ArrayList<String> videoEvents = new ArrayList<>();

    public void setCpm(double cpm) {
        this.cpm = cpm;
    }

    public void setLevelTag(String levelTag) {
        this.levelTag = levelTag;
    }

    public void setImageMode(int imageMode) {
        this.imageMode = imageMode;
    }

    public void notifyOnVideoStart() {
        videoEvents.add("start");
    }

    public void notifyOnVideoPause() {
        videoEvents.add("pause");
    }

    public void notifyOnVideoComplete() {
        videoEvents.add("complete");
    }

    public void notifyOnVideoError(int code, String message) {
        videoEvents.add("error " + code + " " + message);
    }
}
