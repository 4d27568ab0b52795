package com.veldedex.testing;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The verification codes the backend stand-in "sends": read from its log (backend.smsLog), as a user reads the text.
 */
public final class Sms {

    private static final Pattern CODE = Pattern.compile("验证码：(\\d{4})");

    private Sms() {
    }

    /** The code in the last message sent to a mobile or e-mail address. */
    public static String lastCodeTo(String target) throws IOException {
        Path log = Paths.get(System.getProperty("backend.smsLog", "target/backend-sms.log"));
        List<String> lines = Files.readAllLines(log, StandardCharsets.UTF_8);
        for (int i = lines.size() - 1; i >= 0; i--) {
            Matcher code = CODE.matcher(lines.get(i));
            if (lines.get(i).startsWith(target + " ") && code.find()) {
                return code.group(1);
            }
        }
        throw new AssertionError("no code sent to " + target);
    }
}
