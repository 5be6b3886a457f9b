// Stand-in for the billing library's list helper: an unmodifiable copy of a list.
package com.google.android.gms.internal.play_billing;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class v {
    public static List k(List list) {
        return Collections.unmodifiableList(new ArrayList(list));
    }
}
