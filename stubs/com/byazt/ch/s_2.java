// Stand-in for the ad SDK's download dialog. It keeps what it is told in public fields.
package com.byazt.ch;

public class s_2 {
    public Boolean shown;
    public Object link;
    public Boolean linkShown;

    public void v(boolean shown) {
        this.shown = shown;
    }

    public void v(Object link, boolean linkShown) {
        this.link = link;
        this.linkShown = linkShown;
    }
}
