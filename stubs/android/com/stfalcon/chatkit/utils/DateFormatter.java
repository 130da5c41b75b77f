// Stand-in for ChatKit's DateFormatter: only its Formatter callback, which the app supplies.
package com.stfalcon.chatkit.utils;

import java.util.Date;

public final class DateFormatter {
    public interface Formatter {
        String format(Date date);
    }
}
