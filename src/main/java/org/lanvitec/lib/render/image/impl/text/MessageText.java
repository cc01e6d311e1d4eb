package org.lanvitec.lib.render.image.impl.text;

public final class MessageText {
    private MessageText() {
    }

    // The message, then the detail parts joined: compose("bad", "a=", "1") gives "bad: a=1".
    public static String compose(String message, String... details) {
        StringBuilder text = new StringBuilder(message);
        if (details.length > 0)
            text.append(": ");
        for (String detail : details)
            text.append(detail);
        return text.toString();
    }
}
