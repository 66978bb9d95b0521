package stringguard.runtime.runtime.decoder.decoder;

import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the string-protection runtime, which no registry serves.
 * It decodes nothing: it hands back the given bytes as text and applies no key.
 */
public class StringDecoder {

    public static String decode(byte[] data, int key) {
        return new String(data, StandardCharsets.UTF_8);
    }
}
