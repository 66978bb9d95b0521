package stringguard.runtime.runtime.decoder.decoder;

/**
 * Stand-in for the string-protection runtime, which no registry serves.
 * Like StringDecoder it decodes nothing: decode(byte[], int) hands back the given bytes as text.
 */
public class StringCipher extends StringDecoder {
}
